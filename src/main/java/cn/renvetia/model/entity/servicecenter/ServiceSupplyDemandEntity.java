/*
 * A list item for a supply and demand screen that a multi-type adapter tells apart by itemType,
 * with ITEM_TYPE_TEXT and ITEM_TYPE_LIST as the two defined values. Each item carries a list of
 * InnerEntity, each a title and times string pair.
 */
package cn.renvetia.model.entity.servicecenter;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class ServiceSupplyDemandEntity implements MultiItemEntity {
    /**
     * Compared against getItemType, so these values must stay distinct from each other and from
     * any other type numbers used in the same adapter.
     */
    public static final int ITEM_TYPE_TEXT = 11;

    public static final int ITEM_TYPE_LIST = 22;

    /**
     * There is no setter, so the type chosen in the constructor is fixed for the object's life.
     */
    private int itemType;

    /**
     * Stored by reference as passed, with no copy, so null stays null.
     */
    private List<InnerEntity> entityList;

    public ServiceSupplyDemandEntity(int itemType, List<InnerEntity> entityList) {
        this.itemType = itemType;
        this.entityList = entityList;
    }

    public List<InnerEntity> getEntityList() {
        return entityList;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setEntityList(List<InnerEntity> entityList) {
        this.entityList = entityList;
    }

    /**
     * Static, so entries can be built without an outer item.
     */
    public static class InnerEntity {
        private String title;
        private String times;

        public InnerEntity(String title, String times) {
            this.title = title;
            this.times = times;
        }

        public String getTimes() {
            return times;
        }

        public String getTitle() {
            return title;
        }

        public void setTimes(String times) {
            this.times = times;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
