/*
 * Plain holder of one reading form's values, filled through its setters and read through its
 * getters; implementing Serializable lets it be written out as a whole, for example as an Intent
 * extra. Every field is a String, so counts, months and time limits arrive as text and must be
 * parsed by whatever code does arithmetic or comparisons on them.
 */
package cn.renvetia.function.yqwy.record.module;

import java.io.Serializable;

/**
 * A meter reading form (task) from the meter database: which meters to read, by whom and until
 * when, and how many of them are read. formType "1" is billed, "2" not billed; range is the id of
 * the building the form covers; recheck is the review state shown on the form list.
 */
public class MainForm implements Serializable {

    /**
     * There is no serialVersionUID, so adding, removing or renaming a field changes the computed
     * one and older serialized copies will no longer read back.
     */
    private String id;
    private String name;
    private String formType;
    private String taskNo;
    private String meterType;
    private String recheck;
    private String readMan;
    private String month;
    private String timeLimit;
    private String range;
    /**
     * Kept as text; nothing here keeps the total equal to the finished count plus the unfinished
     * count.
     */
    private String meterTotalCount;
    private String meterFinishCount;
    private String meterUnFinishCount;

    public String getId() {
        return id;
    }

    /**
     * No setter checks its value; null and empty strings are stored as given.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFormType() {
        return formType;
    }

    public void setFormType(String formType) {
        this.formType = formType;
    }

    public String getTaskNo() {
        return taskNo;
    }

    public void setTaskNo(String taskNo) {
        this.taskNo = taskNo;
    }

    public String getMeterType() {
        return meterType;
    }

    public void setMeterType(String meterType) {
        this.meterType = meterType;
    }

    public String getRecheck() {
        return recheck;
    }

    public void setRecheck(String recheck) {
        this.recheck = recheck;
    }

    public String getReadMan() {
        return readMan;
    }

    public void setReadMan(String readMan) {
        this.readMan = readMan;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getTimeLimit() {
        return timeLimit;
    }

    public void setTimeLimit(String timeLimit) {
        this.timeLimit = timeLimit;
    }

    public String getRange() {
        return range;
    }

    public void setRange(String range) {
        this.range = range;
    }

    public String getMeterTotalCount() {
        return meterTotalCount;
    }

    public void setMeterTotalCount(String meterTotalCount) {
        this.meterTotalCount = meterTotalCount;
    }

    public String getMeterFinishCount() {
        return meterFinishCount;
    }

    public void setMeterFinishCount(String meterFinishCount) {
        this.meterFinishCount = meterFinishCount;
    }

    public String getMeterUnFinishCount() {
        return meterUnFinishCount;
    }

    public void setMeterUnFinishCount(String meterUnFinishCount) {
        this.meterUnFinishCount = meterUnFinishCount;
    }
}
