/*
 * Wraps rows for a multi-layout list: getItemType, from the MultiItemEntity interface, reports
 * which layout a row needs. Each row holds either a title or one ServiceAnalyseResponse.ListBean,
 * chosen by the constructor used.
 */
package cn.renvetia.model.protocol.servicecenter;

import android.os.Parcel;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * @describe 评价分析 多布局 model
 */
public class ServiceAnalyseEntity extends ServiceBaseResponse implements MultiItemEntity {

    private int itemType;
    private String itemTitle; //标题
    private ServiceAnalyseResponse.ListBean listBean;

    /**
     * Reads an int then a string, so the Parcel must have been written in that order; listBean is
     * not read and stays null.
     */
    protected ServiceAnalyseEntity(Parcel in) {
        itemType = in.readInt();
        itemTitle = in.readString();
    }

    public String getItemTitle() {
        return itemTitle;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public ServiceAnalyseResponse.ListBean getListBean() {
        return listBean;
    }

    public void setItemTitle(String itemTitle) {
        this.itemTitle = itemTitle;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setListBean(ServiceAnalyseResponse.ListBean listBean) {
        this.listBean = listBean;
    }

    /**
     * Builds a title row; listBean stays null, while the other public constructor builds a data
     * row and leaves itemTitle null.
     */
    public ServiceAnalyseEntity(int itemType, String itemTitle) {
        this.itemType = itemType;
        this.itemTitle = itemTitle;
    }
    public ServiceAnalyseEntity(int itemType, ServiceAnalyseResponse.ListBean listBean) {
        this.itemType = itemType;
        this.listBean = listBean;
    }


}
