// Stand-in for an install-referrer service connection (reader and package asked about).
package measurement;

public final class ReferrerConnection {
    public final ReferrerReader reader;
    public final String packageName;

    public ReferrerConnection(ReferrerReader reader, String packageName) {
        this.reader = reader;
        this.packageName = packageName;
    }
}
