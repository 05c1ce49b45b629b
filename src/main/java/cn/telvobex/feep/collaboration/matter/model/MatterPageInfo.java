package cn.telvobex.feep.collaboration.matter.model;

import java.util.List;

/**
 * Paging of a matter list: the page loaded last, whether more pages follow, and the first page.
 */
public class MatterPageInfo {

    public int currentPage;
    public boolean hasMore;
    public List<Matter> dataList;
}
