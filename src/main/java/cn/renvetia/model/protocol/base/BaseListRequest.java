package cn.renvetia.model.protocol.base;

import cn.telvobex.feep.core.network.request.RequestContent;

import java.io.Serializable;

/**
 * Base of the paged requests: the page number and the page size go with the request's own fields;
 * each subclass returns its namespace.
 */
public class BaseListRequest extends RequestContent implements Serializable {
    /**
     * 当前页码
     */
    private String page = "1";
    /**
     * 每页条数
     */
    private String perPageNums = "20";

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public String getPerPageNums() {
        return perPageNums;
    }

    public void setPerPageNums(String perPageNums) {
        this.perPageNums = perPageNums;
    }

    /**
     * The page size as a number; 0 when it is not one.
     */
    public int getPerPageInt() {
        try {
            return Integer.parseInt(perPageNums);
        } catch (NumberFormatException | NullPointerException e) {
            return 0;
        }
    }
}
