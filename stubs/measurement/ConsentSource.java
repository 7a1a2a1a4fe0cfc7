// Stand-in for where a consent setting came from, each with its one-character code.
package measurement;

public enum ConsentSource {
    UNSET('-'), INITIALIZATION('i'), API('a'), MANIFEST('m'), TCF('t');

    public final char code;

    ConsentSource(char code) { this.code = code; }
}
