/*
 * Paging base whose string defaults of page "1" and limit "1000" are private with no setters, so
 * subclasses cannot change them.
 */
package cn.renvetia.model.protocol.pm;

public class PmBaseListRequest extends PmBaseRequest {
    /**
     * 当前页码
     */
    private String currentPage = "1";
    /**
     * 每页显示的条数
     */
    private String limit = "1000";
}
