package cn.telvobex.android.protocol.model;

import java.util.List;

/**
 * A list answered as a table: one list of cells per row.
 */
public class ListTable {

    private List<List<ListDataItem>> tableRows;

    public List<List<ListDataItem>> getTableRows() {
        return tableRows;
    }

    public void setTableRows(List<List<ListDataItem>> tableRows) {
        this.tableRows = tableRows;
    }
}
