package cn.telvobex.feep.retrieval.bean;

/** A file found: where to download it, its name and its type's icon. */
public class FileRetrieval extends Retrieval {

    public String businessId;
    public String userId;
    public String username;
    public String url;
    public String filename;
    public int iconRes;
}
