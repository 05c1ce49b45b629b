/*
 * Holds one education level of an enterprise's staff, with its head count and share, all as
 * strings.
 */
package cn.renvetia.model.entity.industry;

/**
 * One education level of an enterprise's staff.
 */
public class IndustryEducationVO {

    private String title;//education level
    private String content;//number of people
    /**
     * Kept as the given text; nothing here computes it from content or checks that shares add up.
     */
    private String proportion;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getProportion() {
        return proportion;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setProportion(String proportion) {
        this.proportion = proportion;
    }
}
