/*
 * Holds two static int tables indexed by ordinal, sized by EnumValues.values(5) and
 * EnumValues.values(7). The static block sets each index from 1 upward to its own value, while
 * index 0 keeps the default 0. Each assignment sits in its own try, so a NoSuchFieldError skips
 * only that slot.
 */
package app.measurement;

import enums.EnumValues;

// Lookup tables indexed by enum ordinal.
public abstract class EnumSwitchMaps {
  public static final int[] fiveValueMap = new int[EnumValues.values(5).length];
  public static final int[] sevenValueMap;

  static {
    try {
      fiveValueMap[1] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      fiveValueMap[2] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      fiveValueMap[3] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      fiveValueMap[4] = 4;
    } catch (NoSuchFieldError e) {}
    // The second table is sized and filled only after every slot of the first is set.
    sevenValueMap = new int[EnumValues.values(7).length];
    try {
      sevenValueMap[1] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      sevenValueMap[2] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      sevenValueMap[3] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      sevenValueMap[4] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      sevenValueMap[5] = 5;
    } catch (NoSuchFieldError e) {}
    try {
      sevenValueMap[6] = 6;
    } catch (NoSuchFieldError e) {}
  }
}
