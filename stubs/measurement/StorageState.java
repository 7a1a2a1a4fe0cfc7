// Stand-in for a stored consent state, each with its one-character code.
package measurement;

public enum StorageState {
    UNINITIALIZED('-'), DENIED('0'), GRANTED('1');

    public final char code;

    StorageState(char code) { this.code = code; }
}
