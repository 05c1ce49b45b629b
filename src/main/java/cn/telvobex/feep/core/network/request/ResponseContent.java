package cn.telvobex.feep.core.network.request;

/**
 * The server's answer. Every response carries an error code ("0" is success) and a message;
 * subclasses add the fields of their JSON answer.
 */
public class ResponseContent {

    private String errorCode;
    private String errorMessage;

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
