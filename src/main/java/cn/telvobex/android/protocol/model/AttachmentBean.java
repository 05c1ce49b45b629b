/*
 * Attachment record with string fields, where Gson fills masterkey from the JSON key master_key.
 * getId prefers an explicitly set id and otherwise derives one from href. isAssociateMatters reads
 * the type code as an integer.
 */
package cn.telvobex.android.protocol.model;

import com.google.gson.annotations.SerializedName;

public class AttachmentBean {
    private String attachPK;
    private String fileGuid;
    private String href;
    private String id;
    private String name;

    private String size;
    private String su00;
    private String type;
    private String guid;

    @SerializedName("master_key")
    private String masterkey;

    /**
     * Keeps href from its first "Code" onward, so "a/b?Code=12" gives "Code=12". A null href, or
     * one without "Code", gives null. If an exception is thrown, the name field is returned
     * instead.
     */
    private String cutHrefAsID(String href) {
        try {
            if (href != null && href.contains("Code")) {
                href = href.substring(href.indexOf("Code"));
            } else {
                href = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            href = name;
        }

        return href;
    }

    public String getAttachPK() {
        return attachPK;
    }

    public String getFileGuid() {
        return this.fileGuid;
    }

    public String getGuid() {
        return guid;
    }

    public String getHref() {
        return href;
    }

    /**
     * An explicit id wins. Otherwise the id is cut from href on every call, so it can be null when
     * href lacks "Code".
     */
    public String getId() {
        if (this.id == null) {
            return cutHrefAsID(this.href);
        } else {
            return this.id;
        }
    }

    public String getMasterkey() {
        return masterkey;
    }

    public String getName() {
        return name;
    }

    public String getSize() {
        return size;
    }

    public String getSu00() {
        return su00;
    }

    public String getType() {
        return type;
    }

    /**
     * True only when type parses to 7 or 8. A null or non-numeric type is caught and yields false
     * instead of throwing.
     */
    public boolean isAssociateMatters() {
        try {
            return Integer.parseInt(type) == 7 || Integer.parseInt(type) == 8;
        } catch (Exception ignored) {

        }
        return false;
    }

    public void setAttachPK(String attachPK) {
        this.attachPK = attachPK;
    }

    public void setFileGuid(String fileGuid) {
        this.fileGuid = fileGuid;
    }

    public void setHref(String href) {
        this.href = href;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setSu00(String su00) {
        this.su00 = su00;
    }

    public void setType(String type) {
        this.type = type;

    }
}
