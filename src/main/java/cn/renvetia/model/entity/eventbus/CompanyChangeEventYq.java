package cn.renvetia.model.entity.eventbus;

/**
 * Posted when the user switched to another company, so the module grid reloads for it.
 */
public class CompanyChangeEventYq {

    private String selectedCompanyId;
    private String selectedCompanyName;

    public String getSelectedCompanyId() {
        return selectedCompanyId;
    }

    public String getSelectedCompanyName() {
        return selectedCompanyName;
    }

    public void setSelectedCompanyId(String selectedCompanyId) {
        this.selectedCompanyId = selectedCompanyId;
    }

    public void setSelectedCompanyName(String selectedCompanyName) {
        this.selectedCompanyName = selectedCompanyName;
    }
}
