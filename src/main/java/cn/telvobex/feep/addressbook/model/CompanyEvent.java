package cn.telvobex.feep.addressbook.model;

/**
 * Posted when a company or department was picked; needChange tells whether the filter title
 * changes, showAllItem whether "all" was offered.
 */
public class CompanyEvent {

    public Department department;
    public boolean needChange;
    public boolean showAllItem;

    public CompanyEvent(Department department, boolean needChange, boolean showAllItem) {
        this.department = department;
        this.needChange = needChange;
        this.showAllItem = showAllItem;
    }
}
