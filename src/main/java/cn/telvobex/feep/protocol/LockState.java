package cn.telvobex.feep.protocol;

/**
 * When the app was last unlocked (milliseconds), so it is not locked again right away.
 */
public class LockState {

    public static long lastUnlockTime;

    private LockState() {
    }
}
