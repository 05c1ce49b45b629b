/*
 * Holds one row of a multi-type list, either a title row or a row carrying a single ListBean, and
 * getItemType feeds the adapter library through MultiItemEntity. It reuses the same ITEM_TYPE
 * codes as GovLandEntity, but it holds one bean per row rather than a list.
 */
package cn.renvetia.model.entity.govland;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class GovLandMillionEnterpriseEntity implements MultiItemEntity {
    public final static int ITEM_TYPE_TEXT = 0x000B;
    public final static int ITEM_TYPE_LIST = 0x0016;

    private String itemTitle;//（ITEM_TYPE_TEXT）标题行
    private int itemType;

    private int itemListType;
    private ListBean listBean;

    public int getItemListType() {
        return itemListType;
    }

    public String getItemTitle() {
        return itemTitle;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public ListBean getListBean() {
        return listBean;
    }

    public void setItemListType(int itemListType) {
        this.itemListType = itemListType;
    }

    public void setItemTitle(String itemTitle) {
        this.itemTitle = itemTitle;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setListBean(ListBean listBean) {
        this.listBean = listBean;
    }


    public GovLandMillionEnterpriseEntity(int itemType, String itemTitle) {
        this.itemType = itemType;
        this.itemTitle = itemTitle;
    }

    /**
     * Neither constructor sets itemListType, so it stays 0, which matches none of the TYPE_
     * constants below. Call setItemListType after building a list row.
     */
    public GovLandMillionEnterpriseEntity(int itemType, ListBean listBeans) {
        this.itemType = itemType;
        this.listBean = listBeans;
    }

    /**
     * Has no fields, so an instance carries no data beyond its own identity.
     */
    public static class ListBean {


    }


    public final static int TYPE_TOTAL = 1;
    public final static int TYPE_ENTERPRISE_SIZE = 2;
    public final static int TYPE_OUTPUT_VALUE = 3;
    public final static int TYPE_INCREASE_OUTPUT_VALUE = 4;
    public final static int TYPE_ADD_VALUE = 5;
    public final static int TYPE_ENTERPRISE_INDEX = 6;
    public final static int TYPE_PARK_OUTPUT_VALUE = 7;
    public final static int TYPE_PARK_ENTERPRISE = 8;
}
