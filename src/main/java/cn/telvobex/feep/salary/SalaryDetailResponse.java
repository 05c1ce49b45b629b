/*
 * Holds the lines of one slip for the detail screen's adapter; getItems returns the field as
 * filled, null when it never was.
 */
package cn.telvobex.feep.salary;

import java.util.List;

import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.telvobex.feep.salary.model.SalaryItem;

/** The lines of one salary slip. */
public class SalaryDetailResponse extends ResponseContent {

    private List<SalaryItem> items;

    public List<SalaryItem> getItems() {
        return items;
    }
}
