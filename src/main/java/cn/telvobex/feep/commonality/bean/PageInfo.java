package cn.telvobex.feep.commonality.bean;

/** Where a paged list stands: the page loaded last (from 1) and the server's total count. */
public class PageInfo {

    public int mNowPage = 1;
    public int mTotalNum;
}
