/*
 * A list row that is either a section header or an item, built on JSectionEntity from the adapter
 * library, carrying a title, a time string and a list of ProgressEntity.ProgressEvent. The header
 * flag is kept in a field that the overridden isHeader returns, so setHeader can change a row's
 * kind after construction.
 */
package cn.renvetia.model.entity.industry;

import cn.renvetia.model.entity.project.ProgressEntity;

import com.chad.library.adapter.base.entity.JSectionEntity;

import java.util.List;

public class GovIndustryLifeCircleEntity extends JSectionEntity {

    /**
     * Leaves title, time and eventList null, so a header built this way has no text until the
     * setters fill it.
     */
    public GovIndustryLifeCircleEntity(boolean isHeader) {
        this.isHeader = isHeader;
    }

    public List<ProgressEntity.ProgressEvent> getEventList() {
        return eventList;
    }

    public String getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public boolean isHeader() {
        return isHeader;
    }

    public void setEventList(List<ProgressEntity.ProgressEvent> eventList) {
        this.eventList = eventList;
    }

    public void setHeader(boolean header) {
        isHeader = header;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    private String title;
    private String time;

    /**
     * Both text constructors leave isHeader false, so rows built with them count as items; this
     * one keeps the given list reference rather than a copy.
     */
    public GovIndustryLifeCircleEntity(String title, String time, List<ProgressEntity.ProgressEvent> eventList) {
        this.time = time;
        this.title = title;
        this.eventList = eventList;
    }

    /**
     * eventList stays null here, so getEventList returns null until setEventList is called.
     */
    public GovIndustryLifeCircleEntity(String title, String time) {
        this.title = title;
        this.time = time;
    }

    private List<ProgressEntity.ProgressEvent> eventList;

    private boolean isHeader;

}
