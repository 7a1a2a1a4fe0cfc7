// Stand-in for emoji2's MetadataRepoLoader (stored short name j_2; a = load).
package androidx.emoji2.text;

public interface j_2 {
    void a(l_2 callback);
}
