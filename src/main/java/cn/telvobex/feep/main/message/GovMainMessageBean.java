/*
 * Holds one entry of a sectioned message list, either a section header or an ordinary message. The
 * item type is passed to a constructor and cannot be changed afterwards, and isHeader checks it
 * for the value -99. The other fields, such as title, content, status, time, sender, image, link,
 * count and read flag, are set through setters. It implements Serializable so an entry can be
 * written to a bundle or intent.
 */
package cn.telvobex.feep.main.message;

import com.chad.library.adapter.base.entity.SectionEntity;

import java.io.Serializable;

public class GovMainMessageBean implements Serializable, SectionEntity {
    private String title;
    private String subtitle;
    private int count;
    private int itemType;
    private String category;
    private String content;
    private String status;
    private String time;
    private String imageUrl;
    private String url;
    private String sender;
    private boolean read;

    /**
     * The value passed decides the row kind: -99 gives a header and any other value an ordinary
     * message.
     */
    public GovMainMessageBean(int header) {
        this.itemType = header;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getStatus() {
        return status;
    }

    public String getSender() {
        return sender;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public String getTime() {
        return time;
    }

    public String getContent() {
        return content;
    }

    /**
     * The section adapter uses this to decide whether the entry is drawn as a section header.
     */
    @Override
    public boolean isHeader() {
        return itemType == -99;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public int getCount() {
        return count;
    }

    public String getCategory() {
        return category;
    }

    public boolean isRead() {
        return read;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    /**
     * Sets the row kind and the subtitle together, for entries such as a header that carry a
     * subtitle.
     */
    public GovMainMessageBean(int header, String subtitle) {
        this.itemType = header;
        this.subtitle = subtitle;
    }
}
