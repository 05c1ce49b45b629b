package cn.telvobex.feep.core.common;

import java.util.List;

/**
 * The arguments of sending a form on to its next step (or back), handed to the send screen as
 * JSON.
 */
public class FormDisposeData {

    /** The form's id. */
    public String id;
    /** The opinion written for this step. */
    public String content;
    /** 1 = return back, anything else = send on. */
    public int requestType;
    /** The request type of the exit nodes. */
    public int exitRequestType;
    public boolean isWait;
    public boolean isTrace;
    /** Whether the form returns to the current handler. */
    public boolean isReturnCurrentNode;
    public String requiredData;
    public String masterKey;
    /** Local files to upload with the step. */
    public List<String> attachemnts;
}
