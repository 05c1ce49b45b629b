/*
 * Row model for the economic section of a multi-type list. itemType separates text rows (11) from
 * list rows (22). Each constructor sets itemType plus one payload: a title list, a title, a
 * ListBean, or one of two EMParkViewResponse beans. itemListType is set separately from the TYPE_
 * constants 1 to 9, and the String constants are fixed Chinese labels for enterprise kinds and
 * top-five rankings.
 */
package cn.renvetia.model.entity.govland;

import cn.renvetia.model.protocol.land.EMParkViewResponse;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class GovLandEconmicEntity implements MultiItemEntity{
    /**
     * Set by every constructor and by setItemType, and returned through getItemType().
     */
    private int itemType;
    private String itemTitle;//列表title

    //经济数据
    public  static final int ITEM_TYPE_TEXT = 11;
    /**
     * Same numbers as the GovLandBasicEntity item types, 11 and 22.
     */
    public  static final int ITEM_TYPE_LIST = 22;




    /**
     * Values for itemListType, numbered 1 to 9. TYPE_ENTERPRISE_SIZE (2) and TYPE_ENTERPRISE_INDEX
     * (6) carry the same comment but are different numbers, so compare the number.
     */
    public static final int TYPE_TOTAL = 1;//总计
    public static final int TYPE_ENTERPRISE_SIZE = 2;//实际落地企业数
    public static final int TYPE_OUTPUT_VALUE = 3;//总产值
    public static final int TYPE_INCREASE_OUTPUT_VALUE = 4;//总产值比上年度增长

    public static final int TYPE_ADD_VALUE = 5;//近一年工业投资完成额
    public static final int TYPE_ENTERPRISE_INDEX = 6;//实际落地企业数

    public static final int TYPE_PARK_OUTPUT_VALUE = 7;//百万企业总产值
    public static final int TYPE_PARK_ENTERPRISE= 8;//百万企业排名
    public static final int TYPE_EMPTY= 9;//空列表

    /**
     * Code that compares titles against these must match the exact strings.
     */
    public static final String ENTERPRISE_SIZE = "工业企业";
    public static final String BUSINESS_SIZE = "商业企业";
    public static final String MILLION_OUTPUT_TOP5 = "产值排名";
    public static final String MILLION_DECREASE_TOP5 = "降幅排名";
    public static final String MILLION_INCREASE_TOP5 = "增幅排名";

    /**
     * Only the two title-list constructors and setTitleList fill it. Other rows leave it null.
     */
    private List<String> titleList;//包含 工业企业  商业企业  本年、上年度  本季、上季度
    private ListBean listBean;
    private EMParkViewResponse.DetailBean.GyzjzBean gyzjzBean;
    private EMParkViewResponse.DetailBean.CztjBean cztjBean;
    /**
     * No constructor sets it. It stays 0, which matches no TYPE_ constant, until setItemListType
     * is called.
     */
    private int itemListType;

    public int getItemListType() {
        return itemListType;
    }

    public int getItemType() {
        return itemType;
    }

    public List<String> getTitleList() {
        return titleList;
    }

    public ListBean getListBean() {
        return listBean;
    }


    public EMParkViewResponse.DetailBean.GyzjzBean getGyzjzBean() {
        return gyzjzBean;
    }

    public EMParkViewResponse.DetailBean.CztjBean getCztjBean() {
        return cztjBean;
    }
    public String getItemTitle() {
        return itemTitle;
    }

    public void setItemListType(int itemListType) {
        this.itemListType = itemListType;
    }

    public void setItemTitle(String itemTitle) {
        this.itemTitle = itemTitle;
    }

    /**
     * @param itemTitle 默认总体经济
     */
    public GovLandEconmicEntity(int itemType, List<String> titleList,String itemTitle) {
        // Sets a row with tab titles and a heading. listBean and both beans stay null.
        this.itemType = itemType;
        this.titleList = titleList;
        this.itemTitle = itemTitle;
    }

    /**
     * Like the form above, but itemTitle stays null.
     */
    public GovLandEconmicEntity(int itemType, List<String> titleList) {
        this.itemType = itemType;
        this.titleList = titleList;
    }

    /**
     * Title-only row. titleList stays null.
     */
    public GovLandEconmicEntity(int itemType, String itemTitle) {
        this.itemType = itemType;
        this.itemTitle = itemTitle;
    }

    /**
     * List row backed by a ListBean. The other payloads stay null.
     */
    public GovLandEconmicEntity(int itemType, ListBean listBean) {
        this.itemType = itemType;
        this.listBean = listBean;
    }

    /**
     * This and the next constructor differ only in the bean's type. Passing a literal null as the
     * second argument is ambiguous and will not compile without a cast.
     */
    public GovLandEconmicEntity(int itemType, EMParkViewResponse.DetailBean.GyzjzBean gyzjzBean) {
        this.itemType = itemType;
        this.gyzjzBean = gyzjzBean;
    }

    public GovLandEconmicEntity(int itemType, EMParkViewResponse.DetailBean.CztjBean cztjBean) {
        this.itemType = itemType;
        this.cztjBean = cztjBean;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setTitleList(List<String> titleList) {
        this.titleList = titleList;
    }

    public void setListBean(ListBean listBean) {
        this.listBean = listBean;
    }

    /**
     * Static nested, so it can be built without an enclosing entity.
     */
    public static class ListBean {
        private String bigName;
        private String industryValue;
        private String businessValue;
        private int bigColor;
        private int smallColor;
        private String bigValue;
        private String unit;
        private String title;

        public int getBigColor() {
            return bigColor;
        }

        public String getBigName() {
            return bigName;
        }

        public String getBigValue() {
            return bigValue;
        }

        public String getBusinessValue() {
            return businessValue;
        }

        public String getIndustryValue() {
            return industryValue;
        }

        public int getSmallColor() {
            return smallColor;
        }

        public String getTitle() {
            return title;
        }

        public String getUnit() {
            return unit;
        }

        public void setBigColor(int bigColor) {
            this.bigColor = bigColor;
        }

        public void setBigName(String bigName) {
            this.bigName = bigName;
        }

        public void setBigValue(String bigValue) {
            this.bigValue = bigValue;
        }

        public void setBusinessValue(String businessValue) {
            this.businessValue = businessValue;
        }

        public void setIndustryValue(String industryValue) {
            this.industryValue = industryValue;
        }

        public void setSmallColor(int smallColor) {
            this.smallColor = smallColor;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        /**
         * Every value is kept as the string given. Nothing is parsed, and bigValue is not checked
         * against industryValue or businessValue.
         */
        public ListBean(String title, String bigName, String bigValue, String industryValue, String businessValue, String unit, int bigColor, int smallColor) {
            this.title = title;
            this.bigName = bigName;
            this.bigValue = bigValue;
            this.industryValue = industryValue;
            this.businessValue = businessValue;
            this.unit = unit;
            this.bigColor = bigColor;
            this.smallColor = smallColor;
        }

        /**
         * Sets only title and unit. Names and values stay null, and both colours stay 0, which as
         * an Android ARGB colour is fully transparent.
         */
        public ListBean(String title, String unit) {
            this.title = title;
            this.unit = unit;
        }
    }
}
