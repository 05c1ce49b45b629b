package cn.telvobex.feep.knowledge.model;

/**
 * One row of a knowledge folder: a folder (folderid, foldername) or a file (fileid, title), with
 * its size, who made it and when.
 */
public class FileAndFolder {

    public String folderid;
    public String foldername;
    public String fileid;
    public String title;
    public String filesize;
    public String author;
    public String createtime;

    /**
     * A row without a file id is a folder.
     */
    public boolean isFolder() {
        return fileid == null || fileid.length() == 0;
    }
}
