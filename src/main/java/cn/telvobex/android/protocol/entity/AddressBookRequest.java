/*
 * Holds the parameters of one address book query, filled in through setters only. Fields left
 * unset stay null for strings and 0 or false for numbers and flags.
 */
package cn.telvobex.android.protocol.entity;

import cn.telvobex.feep.core.network.request.RequestContent;

/**
 * Asks for a page of the address book under a parent item, optionally searched by a key.
 */
public class AddressBookRequest extends RequestContent {

    /**
     * The fixed action name of this request; no setter changes it.
     */
    private String target = "getAddressBook";
    private String searchKey;
    private String searchUserID;
    private String currentDeptID;
    private boolean isCurrentDept;
    private int dataSourceType;
    private int filterType;
    private String parentItemID;
    private int parentItemType;
    /**
     * Page and page size are kept as strings, so callers pass them already formatted as text.
     */
    private String page;
    private String perPageNums;

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }

    public void setSearchUserID(String searchUserID) {
        this.searchUserID = searchUserID;
    }

    public void setCurrentDeptID(String currentDeptID) {
        this.currentDeptID = currentDeptID;
    }

    public void setIsCurrentDept(boolean isCurrentDept) {
        this.isCurrentDept = isCurrentDept;
    }

    public void setDataSourceType(int dataSourceType) {
        this.dataSourceType = dataSourceType;
    }

    public void setFilterType(int filterType) {
        this.filterType = filterType;
    }

    public void setParentItemID(String parentItemID) {
        this.parentItemID = parentItemID;
    }

    public void setParentItemType(int parentItemType) {
        this.parentItemType = parentItemType;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public void setPerPageNums(String perPageNums) {
        this.perPageNums = perPageNums;
    }
}
