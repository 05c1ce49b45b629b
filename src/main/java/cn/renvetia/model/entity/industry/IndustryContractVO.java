package cn.renvetia.model.entity.industry;

/**
 * One contract of an enterprise.
 */
public class IndustryContractVO {

    private String ZWC01;//contract name
    private String ZWC02;//contract party
    private String ZWC08;//due date
    private String ZWC23;//"color:text" of the title, or only the text
    private String viewForm;//url of the web form of the contract
    private String viewParams;//members of a JSON object (without braces) naming the task to open

    public String getZWC01() {
        return ZWC01;
    }

    public String getZWC02() {
        return ZWC02;
    }

    public String getZWC08() {
        return ZWC08;
    }

    public String getZWC23() {
        return ZWC23;
    }

    public String getViewForm() {
        return viewForm;
    }

    public String getViewParams() {
        return viewParams;
    }

    public void setZWC01(String ZWC01) {
        this.ZWC01 = ZWC01;
    }

    public void setZWC02(String ZWC02) {
        this.ZWC02 = ZWC02;
    }

    public void setZWC08(String ZWC08) {
        this.ZWC08 = ZWC08;
    }

    public void setZWC23(String ZWC23) {
        this.ZWC23 = ZWC23;
    }

    public void setViewForm(String viewForm) {
        this.viewForm = viewForm;
    }

    public void setViewParams(String viewParams) {
        this.viewParams = viewParams;
    }
}
