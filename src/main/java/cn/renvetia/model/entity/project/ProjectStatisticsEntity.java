/*
 * One row of project statistics that a multi-type list adapter can show, choosing its layout
 * through getItemType. Each constructor fills a different subset of the public fields. Any field a
 * constructor skips keeps its Java default: null for strings, false for isImportant and 0 for
 * itemType and color.
 */
package cn.renvetia.model.entity.project;

import cn.telvobex.feep.core.network.request.ResponseContent;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ProjectStatisticsEntity extends ResponseContent implements MultiItemEntity {


    /**
     * Both fields are public and no constructor sets color, so callers assign it directly after
     * construction.
     */
    public int itemType;
    public int color;

    public ProjectStatisticsEntity(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    /**
     * itemType is left at 0 here and in the two constructors below, so getItemType reports 0
     * unless the field is assigned afterwards; point, time and progress stay null.
     */
    public ProjectStatisticsEntity(String name, String type, String value, String unit, boolean isImportant) {
        this.name = name;
        this.type = type;
        this.value = value;
        this.unit = unit;
        this.isImportant = isImportant;
    }

    /**
     * Fills progress instead of value and unit, which stay null along with isImportant false.
     */
    public ProjectStatisticsEntity(String name, String point, String time, String type, String progress) {
        this.name = name;
        this.point = point;
        this.time = time;
        this.type = type;
        this.progress = progress;
    }

    /**
     * Like the constructor above but with value and unit in place of progress, so progress is
     * null.
     */
    public ProjectStatisticsEntity(String name, String point, String time, String type, String value, String unit) {
        this.name = name;
        this.point = point;
        this.time = time;
        this.type = type;
        this.value = value;
        this.unit = unit;
    }

    public String name;
    public String point;//项目点
    public String time;//投入时间
    public String type;
    public String unit;
    public String value;
    public String progress;
    public boolean isImportant;//是否是重点
}
