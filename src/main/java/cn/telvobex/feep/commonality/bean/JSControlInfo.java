package cn.telvobex.feep.commonality.bean;

/** A native control a web page asks its host to add, update or remove: its id, kind and settings (JSON). */
public class JSControlInfo {

    public String id;
    public String type;
    public String options;
}
