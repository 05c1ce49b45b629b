package cn.telvobex.feep.event;

/** Posted on the event bus when a state is reached; the code says which (200: logged in). */
public class StatusEvent {

    public final int status;

    public StatusEvent(int status) {
        this.status = status;
    }
}
