package cn.telvobex.feep.core.network.request;

/**
 * A request to the server. AppConfig sends its namespace together with every field of the
 * subclass (the private {@code target} included) as one JSON object.
 */
public abstract class RequestContent {

    /** The server-side handler this request is for; subclasses return their own. */
    public String getNameSpace() {
        return getClass().getSimpleName();
    }
}
