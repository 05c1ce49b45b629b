package cn.telvobex.android.protocol.model;

/**
 * One cell of a list table: the column name and its value.
 */
public class ListDataItem {

    private String name;
    private String value;

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
