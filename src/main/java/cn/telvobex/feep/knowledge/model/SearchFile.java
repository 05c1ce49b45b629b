package cn.telvobex.feep.knowledge.model;

/**
 * One file found by a search: its id (the file it downloads), title and remark.
 */
public class SearchFile {

    public String id;
    public String title;
    public String remark;
}
