package cn.telvobex.android.protocol.entity;

import cn.telvobex.android.protocol.model.ListTable;
import cn.telvobex.feep.core.network.request.ResponseContent;

/**
 * A page of a list as a table, and the number of rows in all.
 */
public class ListResponse extends ResponseContent {

    private String totalNums;
    private ListTable table;

    public String getTotalNums() {
        return totalNums;
    }

    public ListTable getTable() {
        return table;
    }
}
