/*
 * Holds one row of a multi-type list: either a title row or a row carrying a list of ListBean
 * cells, told apart by itemType, which getItemType hands to the adapter library through the
 * MultiItemEntity contract. The two public constructors match these two row kinds. GovLandModule
 * builds the rows in title-then-list pairs and sets itemListType on each list row to one of the
 * TYPE_ constants at the bottom. ListBean is the cell payload, and each of its overloaded
 * constructors fills only some of its fields.
 */
package cn.renvetia.model.entity.govland;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class GovLandEntity implements MultiItemEntity {
    /**
     * Row-kind codes returned from getItemType; each value must stay distinct so rows of different
     * kinds can be told apart.
     */
    public final static int ITEM_TYPE_TEXT = 0x000B;
    public final static int ITEM_TYPE_LIST = 0x0016;
    public final static int ITEM_TYPE_FRAME_LAYOUT = 0x0021;


    private String itemTitle;//（ITEM_TYPE_TEXT）标题行
    private String itemListTitle;
    private int itemType;

    //（ITEM_TYPE_LIST）列表类型： 1控规总面积 2规划用地面积 3已建用地面积 4快捷入口
    private int itemListType;

    private List<ListBean> listBeans;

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

    public List<ListBean> getListBeans() {
        return listBeans;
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

    public void setListBeans(List<ListBean> listBeans) {
        this.listBeans = listBeans;
    }

    /**
     * Title-row constructor: itemListType stays 0 and listBeans stays null.
     */
    public GovLandEntity(int itemType, String itemTitle) {
        this.itemType = itemType;
        this.itemTitle = itemTitle;
    }

    /**
     * List-row constructor: itemTitle stays null. listBeans may be null when a GovLandModule
     * converter got an empty response.
     */
    public GovLandEntity(int itemType, int itemListType, List<ListBean> listBeans) {
        this.itemType = itemType;
        this.itemListType = itemListType;
        this.listBeans = listBeans;
    }

    /**
     * One cell of a list row. Any field a constructor does not take keeps its default: null for
     * the strings and 0 for color and imageResource.
     */
    public static class ListBean {
        private String title;
        private String number;
        private String percentage;
        private int color;
        private int imageResource;

        public int getColor() {
            return color;
        }

        public int getImageResource() {
            return imageResource;
        }

        public String getNumber() {
            return number;
        }

        public String getPercentage() {
            return percentage;
        }

        public String getTitle() {
            return title;
        }

        public void setColor(int color) {
            this.color = color;
        }

        public void setImageResource(int imageResource) {
            this.imageResource = imageResource;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public void setPercentage(String percentage) {
            this.percentage = percentage;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public ListBean(String title, String number, String percentage, int color) {
            this.title = title;
            this.number = number;
            this.percentage = percentage;
            this.color = color;
        }

        public ListBean(String title, String number, int color) {
            this.title = title;
            this.number = number;
            this.color = color;
        }

        /**
         * (title, int) sets imageResource while (title, String) sets number, so the type of the
         * second argument picks which overload runs.
         */
        public ListBean(String title, int imageResource) {
            this.title = title;
            this.imageResource = imageResource;
        }

        public ListBean(String title, String number) {
            this.title = title;
            this.number = number;
        }
    }
    /**
     * Values for itemListType, in the order GovLandModule.getLandData emits list rows: total,
     * plan, build, then quick entries.
     */
    public static final int TYPE_TOTAL=1;
    public static final int TYPE_PLAN=2;
    public static final int TYPE_BUILD=3;
    public static final int TYPE_QUICK=4;
}
