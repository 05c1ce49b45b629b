package cn.telvobex.feep.commonality.bean;

import java.util.List;

/**
 * One page of a list: its rows and the number of rows in all.
 */
public class FEListInfo {
    private final List<FEListItem> listItems;
    private final int totalNums;

    public FEListInfo(List<FEListItem> listItems, int totalNums) {
        this.listItems = listItems;
        this.totalNums = totalNums;
    }

    public List<FEListItem> getListItems() {
        return listItems;
    }

    public int getTotalNums() {
        return totalNums;
    }
}
