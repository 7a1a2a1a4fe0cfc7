// Stand-in for the consent code lookups.
package measurement;

public final class ConsentCodes {
    public static StorageState storageStateOf(char code) {
        for (StorageState s : StorageState.values()) if (s.code == code) return s;
        return StorageState.UNINITIALIZED;
    }
}
