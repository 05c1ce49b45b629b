package cn.telvobex.feep.mobilekey.event;

/** Posted on the event bus when the mobile key's state changed (activated, reset, logged out). */
public class MoKeyChangeEvent {

    public final boolean changed;

    public MoKeyChangeEvent(boolean changed) {
        this.changed = changed;
    }
}
