/*
 * Feeds a list with two row kinds: getItemType, from the MultiItemEntity interface of the
 * BaseRecyclerViewAdapterHelper library, lets the adapter choose a title or a record layout per
 * row. Title rows come from the two-argument constructor, record rows from the empty one followed
 * by the setters.
 */
package cn.renvetia.model.entity.industry;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One row of the industry home list: a title row (item type 1) or an enterprise record (item type
 * 0) with its date, title and category.
 */
public class IndustryRecordVO implements MultiItemEntity {

    private int itemType;
    private String itemTitle;
    private String id;
    private String date;
    private String title;
    private String category;
    private String categoryId;

    /**
     * Leaves itemType at 0, so the row is a record; fill id, date, title, category and categoryId
     * afterwards.
     */
    public IndustryRecordVO() {
    }

    /**
     * itemType and itemTitle have no setters, so a row's kind and heading are fixed here; pass 1
     * for a title row.
     */
    public IndustryRecordVO(int itemType, String itemTitle) {
        this.itemType = itemType;
        this.itemTitle = itemTitle;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public String getItemTitle() {
        return itemTitle;
    }

    public String getId() {
        return id;
    }

    public String getDate() {
        return date;
    }

    public String getTitle() {
        return title;
    }

    public String getCategory() {
        return category;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }
}
