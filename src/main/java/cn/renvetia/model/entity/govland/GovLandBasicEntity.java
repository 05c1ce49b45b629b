/*
 * Row model for a multi-type list in the govland screens. itemType picks the row kind from
 * ITEM_TYPE_TEXT, ITEM_TYPE_LIST and ITEM_TYPE_EMPTY. For list rows, listType picks which of the
 * five data lists applies. Each constructor fills at most one payload, and the rest stay null
 * until their setter is called.
 */
package cn.renvetia.model.entity.govland;

import cn.renvetia.model.protocol.land.LandInvestResponse;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class GovLandBasicEntity implements MultiItemEntity {
    private String itemTitle;//列表title
    private int itemType;
    private boolean isMoreVisible;//是否显示全部按钮
    /**
     * 0 unless it is set through a listType constructor or setListType. 0 matches none of the
     * LIST_TYPE_ constants.
     */
    private int listType;
    private String listTitle;

    /**
     * Item types (11, 22, 33) and list types (111 to 555) do not overlap. A value put in the wrong
     * field matches no constant of the other kind.
     */
    public static final int ITEM_TYPE_TEXT = 11;
    public static final int ITEM_TYPE_LIST = 22;//列表样式
    public static final int ITEM_TYPE_EMPTY = 33;

    public static final int LIST_TYPE_TOP5 = 111;//新增企业对比
    public static final int LIST_TYPE_MAIN_INDEX = 222;//主要指标
    public static final int LIST_TYPE_INVEST_INDEX = 333;//招商指标
    public static final int LIST_TYPE_INDUSTRY_INDEX = 444;//产业投资指标对比
    public static final int LIST_TYPE_INVEST_FOREIGN = 555;//招引外资列表排名

    private List<GovLandEnterpriseTop5> top5List;//新增企业top5/新增注册资本top5
    private List<GovLandEnterpriseMainIndex> mainIndices;//主要经济指标

    private List<GovLandInvestIndexEntity> investIndexEntities;//招商指标
    private List<GovLandIndustryIndexEntity> industryIndexEntities;//产业投资指标
    private List<GovLandInvestForeignEntity> investForeignEntities;//招引外资列表排名
    /**
     * Public, unlike the other fields, so it can be read directly as well as through
     * getInvestDetailBean. It is written by setDetailBean.
     */
    public LandInvestResponse.DetailBean investDetailBean;

    public int getItemType() {
        return itemType;
    }

    public List<GovLandEnterpriseMainIndex> getMainIndices() {
        return mainIndices;
    }

    public List<GovLandEnterpriseTop5> getTop5List() {
        return top5List;
    }

    public int getListType() {
        return listType;
    }

    public List<GovLandInvestForeignEntity> getInvestForeignEntities() {
        return investForeignEntities;
    }

    public List<GovLandInvestIndexEntity> getInvestIndexEntities() {
        return investIndexEntities;
    }

    public List<GovLandIndustryIndexEntity> getIndustryIndexEntities() {
        return industryIndexEntities;
    }

    public LandInvestResponse.DetailBean getInvestDetailBean() {
        return investDetailBean;
    }

    public boolean isMoreVisible() {
        return isMoreVisible;
    }

    public String getItemTitle() {
        return itemTitle;
    }

    public String getListTitle() {
        return listTitle;
    }

    /**
     * @param itemTitle 标题
     */
    public GovLandBasicEntity(int itemType, String itemTitle, boolean isMoreVisible) {
        // Leaves listType at 0 and every payload null, so this form only carries a title row's
        // text and button flag.
        this.itemType = itemType;
        this.itemTitle = itemTitle;
        this.isMoreVisible = isMoreVisible;
    }

    /**
     * 列表显示
     * @param listType LIST_TYPE_TOP5 LIST_TYPE_MAIN_INDEX
     * @param top5List 前五列表
     */
    public GovLandBasicEntity(int itemType, int listType, List<GovLandEnterpriseTop5> top5List) {
        // Only the top-five list is filled here, even for LIST_TYPE_MAIN_INDEX. mainIndices must
        // be set afterwards through setMainIndices.
        this.itemType = itemType;
        this.listType = listType;
        this.top5List = top5List;
    }
    public GovLandBasicEntity(int itemType, int listType) {
        // No payload is set. Call the setter that matches listType, for example
        // setInvestIndexEntities for LIST_TYPE_INVEST_INDEX, or that list's getter returns null.
        this.itemType = itemType;
        this.listType = listType;
    }

    /**
     * Its name differs from the field and from the getter, getInvestDetailBean.
     */
    public void setDetailBean(LandInvestResponse.DetailBean investBean) {
        this.investDetailBean = investBean;
    }

    public void setInvestForeignEntities(List<GovLandInvestForeignEntity> investForeignEntities) {
        this.investForeignEntities = investForeignEntities;
    }

    public void setIndustryIndexEntities(List<GovLandIndustryIndexEntity> industryIndexEntities) {
        this.industryIndexEntities = industryIndexEntities;
    }

    public void setInvestIndexEntities(List<GovLandInvestIndexEntity> investIndexEntities) {
        this.investIndexEntities = investIndexEntities;
    }

    public void setItemTitle(String itemTitle) {
        this.itemTitle = itemTitle;
    }

    public void setListTitle(String listTitle) {
        this.listTitle = listTitle;
    }

    public void setListType(int listType) {
        this.listType = listType;
    }

    public void setMainIndices(List<GovLandEnterpriseMainIndex> mainIndices) {
        this.mainIndices = mainIndices;
    }

    public void setMoreVisible(boolean moreVisible) {
        isMoreVisible = moreVisible;
    }

    public void setTop5List(List<GovLandEnterpriseTop5> top5List) {
        this.top5List = top5List;
    }
}
