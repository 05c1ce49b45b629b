/*
 * Tests single bits of an int flag with integer remainder and division. For example, flag % 4 / 2
 * is 1 only when the bit of value 2 is set: for 6, 6 % 4 = 2 and 2 / 2 = 1, so the result is true.
 * Negative flags give 0 or less, so they always test false.
 */
package cn.telvobex.feep.knowledge.util;

public class FlagBits {

    public static boolean isBit1Set(int flag) {
        return Math.floor(flag % 4 / 2) == 1;
    }

    public static boolean isBit2Set(int flag) {
        return Math.floor(flag % 8 / 4) == 1;
    }

    public static boolean isBit3Set(int flag) {
        return Math.floor(flag % 16 / 8) == 1;
    }

    public static boolean isBit4Set(int flag) {
        return Math.floor(flag % 32 / 16) == 1;
    }

    public static boolean isBit6Set(int flag) {
        return Math.floor(flag % 128 / 64) == 1;
    }

    /**
     * Same computation as isBit1Set.
     */
    public static boolean isBit1Flag(int status) {
        return Math.floor(status % 4 / 2) == 1;
    }
}
