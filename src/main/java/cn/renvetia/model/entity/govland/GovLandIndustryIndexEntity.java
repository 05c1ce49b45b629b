package cn.renvetia.model.entity.govland;

import com.chad.library.adapter.base.entity.JSectionEntity;

/**
 * One row of a monthly index list: a section header with its title, or a month with its value.
 */
public class GovLandIndustryIndexEntity extends JSectionEntity {

    private boolean isHeader;
    private String title;
    private String month;
    private String value;

    public GovLandIndustryIndexEntity(boolean isHeader, String title) {
        this.isHeader = isHeader;
        this.title = title;
    }

    public GovLandIndustryIndexEntity(boolean isHeader, String month, String value) {
        this.isHeader = isHeader;
        this.month = month;
        this.value = value;
    }

    @Override
    public boolean isHeader() {
        return isHeader;
    }

    public String getMonth() {
        return month;
    }

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }
}
