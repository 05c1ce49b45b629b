/*
 * Describes one row of a multi-type list, where a row is either a text title or a list block. A
 * list block carries one of three payloads: building statuses with a total, building types, or
 * quick entries. getItemType picks the row layout through the MultiItemEntity contract, while
 * getItemListType tells which payload a list block holds. Only the fields for that payload are
 * filled, and the rest stay null or zero. The nested beans hold the per-item values for the status
 * and type payloads.
 */
package cn.renvetia.model.entity.govproject;

import cn.renvetia.model.entity.govland.GovMainMenuBean;

import com.chad.library.adapter.base.entity.JSectionEntity;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class GovProjectManagerEntity implements MultiItemEntity {
    /**
     * Values for itemListType, telling which payload a list row carries; 1 to 3 do not clash with
     * the row values 11 and 22 below.
     */
    public static final int TYPE_STATUS = 1;
    public static final int TYPE_TOTAL = 2;
    public static final int TYPE_QUICK = 3;

    /**
     * Values for itemType returned from getItemType: 11 marks a title row using itemListTitle, 22
     * a list row using itemListType.
     */
    public static final int ITEM_TYPE_TEXT = 11;
    public static final int ITEM_TYPE_LIST = 22;

    private String itemListTitle;
    private int itemType;
    private int itemListType;
    private List<BuildingStatusBean> statusBeanList;
    private int statusTotal;
    private List<BuildingTypeBean> typeBeanList;
    private List<GovMainMenuBean> quickList;

    /**
     * For list rows the title stays null, and the payload is set afterwards through the matching
     * setter, e.g. TYPE_TOTAL with setTypeBeanList.
     */
    public GovProjectManagerEntity(int itemType, int itemListType) {
        this.itemType = itemType;
        this.itemListType = itemListType;
    }

    /**
     * For title rows itemListType stays 0, which matches none of the TYPE_ constants.
     */
    public GovProjectManagerEntity(int itemType, String itemListTitle) {
        this.itemType = itemType;
        this.itemListTitle = itemListTitle;
    }

    public String getItemListTitle() {
        return itemListTitle;
    }

    public int getItemListType() {
        return itemListType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public List<GovMainMenuBean> getQuickList() {
        return quickList;
    }

    public List<BuildingStatusBean> getStatusBeanList() {
        return statusBeanList;
    }

    /**
     * Only meaningful for TYPE_STATUS rows; it stays 0 on every other row.
     */
    public int getStatusTotal() {
        return statusTotal;
    }

    public List<BuildingTypeBean> getTypeBeanList() {
        return typeBeanList;
    }

    public void setItemListTitle(String itemListTitle) {
        this.itemListTitle = itemListTitle;
    }

    public void setItemListType(int itemListType) {
        this.itemListType = itemListType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setQuickList(List<GovMainMenuBean> quickList) {
        this.quickList = quickList;
    }

    public void setStatusBeanList(List<BuildingStatusBean> statusBeanList) {
        this.statusBeanList = statusBeanList;
    }

    public void setStatusTotal(int statusTotal) {
        this.statusTotal = statusTotal;
    }

    public void setTypeBeanList(List<BuildingTypeBean> typeBeanList) {
        this.typeBeanList = typeBeanList;
    }

    /**
     * One building-type entry in a sectioned list; num and unit are kept as display text rather
     * than parsed numbers.
     */
    public static class BuildingTypeBean extends JSectionEntity {
        private String type;
        private String num;
        private String unit;
        private String imageUrl;

        public BuildingTypeBean(String type, String num, String unit, String imageUrl) {
            this.type = type;
            this.num = num;
            this.unit = unit;
            this.imageUrl = imageUrl;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        /**
         * Always false, so every instance counts as a body item and never as a section header.
         */
        @Override
        public boolean isHeader() {
            return false;
        }

        public String getNum() {
            return num;
        }

        public String getType() {
            return type;
        }

        public String getUnit() {
            return unit;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }
    }

    /**
     * One building-status entry; when built from response data, colorResource is the chart color
     * picked by list position, and percent keeps the response's text.
     */
    public static class BuildingStatusBean {
        private String status;
        private String num;
        private String unit;
        private String percent;
        private int colorResource;

        public BuildingStatusBean(String status, String num, String unit, String percent, int colorResource) {
            this.status = status;
            this.num = num;
            this.unit = unit;
            this.percent = percent;
            this.colorResource = colorResource;
        }

        public int getColorResource() {
            return colorResource;
        }

        public String getNum() {
            return num;
        }

        public String getPercent() {
            return percent;
        }

        public String getStatus() {
            return status;
        }

        public String getUnit() {
            return unit;
        }

        public void setColorResource(int colorResource) {
            this.colorResource = colorResource;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public void setPercent(String percent) {
            this.percent = percent;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }
    }
}
