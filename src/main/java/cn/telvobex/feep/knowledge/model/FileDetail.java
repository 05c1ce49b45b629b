package cn.telvobex.feep.knowledge.model;

/**
 * The details of one knowledge file (or, in a publication's receiver list, of one receiver's
 * copy): the file id it is downloaded by, its name, size, author and dates.
 */
public class FileDetail {

    private String fileid;
    private String realname;
    private String filesize;
    private String author;
    private String createtime;
    private String userName;
    private String readTime;

    public String getAuthor() {
        return author;
    }

    public String getCreatetime() {
        return createtime;
    }

    public String getFileid() {
        return fileid;
    }

    public String getFilesize() {
        return filesize;
    }

    public String getReadTime() {
        return readTime;
    }

    public String getRealname() {
        return realname;
    }

    public String getUserName() {
        return userName;
    }
}
