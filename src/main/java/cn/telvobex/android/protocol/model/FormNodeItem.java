package cn.telvobex.android.protocol.model;

/**
 * One node a form can be sent on to, with the person or group preset for it (figure).
 */
public class FormNodeItem {

    /**
     * How a node joins the flow.
     */
    public enum FromNodeType {
        FromNodeTypeLogic, FromNodeTypeUnion, FromNodeTypeMultiNode, FromNodeTypeEnd, FromNodeTypeOrion
    }

    private String id;
    private String GUID;
    private String name;
    private String value;
    private FromNodeType type;
    private String figureID;//preset ids, comma separated
    private String figureName;//preset names, comma separated
    private String figureType;//"1" persons, otherwise groups
    private boolean todo;
    private boolean defaultNode;
    private boolean sendPost;

    public String getId() {
        return id;
    }

    public String getGUID() {
        return GUID;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public FromNodeType getType() {
        return type;
    }

    public String getFigureID() {
        return figureID;
    }

    public String getFigureName() {
        return figureName;
    }

    public String getFigureType() {
        return figureType;
    }

    public boolean isTodo() {
        return todo;
    }

    public boolean isDefaultNode() {
        return defaultNode;
    }

    public boolean isSendPost() {
        return sendPost;
    }

    public void setGUID(String GUID) {
        this.GUID = GUID;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setType(FromNodeType type) {
        this.type = type;
    }
}
