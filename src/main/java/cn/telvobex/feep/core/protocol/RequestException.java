package cn.telvobex.feep.core.protocol;

/**
 * A request that did not come back: the transport failed (code -99) or the answer could not be
 * read.
 */
public class RequestException extends Exception {

    /** Transport failure, the network-error code the screens document. */
    public static final int NETWORK_ERROR = -99;

    private final int errorCode;
    private final String errorMessage;
    private final Throwable exception;

    public RequestException(int errorCode, String errorMessage, Throwable exception) {
        super(errorMessage, exception);
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.exception = exception;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public Throwable getException() {
        return exception;
    }
}
