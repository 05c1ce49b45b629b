package cn.telvobex.feep.collection.bean;

/**
 * Outcome of one executed request: success, or the error code and message of a failure.
 */
public class ExecuteResult {

    public final boolean isSuccess;
    public final int errorCode;
    public final String errorMessage;

    private ExecuteResult(boolean isSuccess, int errorCode, String errorMessage) {
        this.isSuccess = isSuccess;
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public static ExecuteResult successResult() {
        return new ExecuteResult(true, 0, null);
    }

    public static ExecuteResult errorResult(int errorCode, String errorMessage) {
        return new ExecuteResult(false, errorCode, errorMessage);
    }
}
