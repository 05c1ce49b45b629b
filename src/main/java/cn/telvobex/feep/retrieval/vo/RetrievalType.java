package cn.telvobex.feep.retrieval.vo;

/** A kind of data that can be searched: its type number, name and icon. */
public class RetrievalType {

    private final int retrievalType;
    private final String name;
    private final int iconRes;
    /** The module whose list holds this kind of data. */
    private final int moduleId;

    public RetrievalType(int retrievalType, String name, int iconRes, int moduleId) {
        this.retrievalType = retrievalType;
        this.name = name;
        this.iconRes = iconRes;
        this.moduleId = moduleId;
    }

    public int getRetrievalType() {
        return retrievalType;
    }

    public String getName() {
        return name;
    }

    public int getIconRes() {
        return iconRes;
    }

    public int getModuleId() {
        return moduleId;
    }
}
