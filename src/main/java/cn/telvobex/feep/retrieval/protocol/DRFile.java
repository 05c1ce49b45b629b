package cn.telvobex.feep.retrieval.protocol;

/**
 * One knowledge file found by a search; remark is its path, fileattr its kind.
 */
public class DRFile {

    public String id;
    public String title;
    public String remark;
    public String fileattr;
    public String userId;
    public String username;
}
