/*
 * Builds three int lookup tables from ResultCode ordinals in a static block. Each assignment sits
 * in its own try, so a NoSuchFieldError on one entry leaves the remaining entries to be filled.
 * Any slot that is not assigned keeps the default 0.
 */
package app.measurement;

import codes.ResultCode;

public abstract class ResultCodeMaps {
    /**
     * statusMap is sized from values(3), while typeMap and kindMap both take their length from
     * values(5).
     */
    public static final int[]
            statusMap = new int[ResultCode.values(3).length];
    public static final int[]
            typeMap = new int[ResultCode.values(5).length];
    public static final int[]
            kindMap = new int[ResultCode.values(5).length];
    static {
        try {
            // Only indexes 1 and 2 are set, with swapped values, so index 0 stays 0.
            statusMap[2] = 1;
        } catch (java.lang.NoSuchFieldError ignored) {
        }
        try {
            statusMap[1] = 2;
        } catch (java.lang.NoSuchFieldError ignored) {
        }
        try {
            typeMap[1] = 1;
        } catch (java.lang.NoSuchFieldError ignored) {
        }
        try {
            typeMap[2] = 2;
        } catch (java.lang.NoSuchFieldError ignored) {
        }
        try {
            typeMap[3] = 3;
        } catch (java.lang.NoSuchFieldError ignored) {
        }
        try {
            typeMap[4] = 4;
        } catch (java.lang.NoSuchFieldError ignored) {
        }
        // kindMap is not filled in index order: index 4 maps to 3 and index 3 maps to 4, while
        // index 2 keeps 0.
        try {
            kindMap[0] = 1;
        } catch (java.lang.NoSuchFieldError ignored) {
        }
        try {
            kindMap[1] = 2;
        } catch (java.lang.NoSuchFieldError ignored) {
        }
        try {
            kindMap[4] = 3;
        } catch (java.lang.NoSuchFieldError ignored) {
        }
        try {
            kindMap[3] = 4;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
