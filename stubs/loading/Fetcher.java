// Stand-in for the byte-array pool Glide's thumbnail stream opener takes; named only as a type.
package loading;

public interface Fetcher {
}
