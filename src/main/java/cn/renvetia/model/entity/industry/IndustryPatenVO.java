package cn.renvetia.model.entity.industry;

/**
 * One patent of an enterprise.
 */
public class IndustryPatenVO {

    private String patent;//patent name
    private String patentNo;
    private String grantOrg;
    private boolean last;//set on the last row, which hides its divider

    public String getPatent() {
        return patent;
    }

    public String getPatentNo() {
        return patentNo;
    }

    public String getGrantOrg() {
        return grantOrg;
    }

    public boolean isLast() {
        return last;
    }

    public void setPatent(String patent) {
        this.patent = patent;
    }

    public void setPatentNo(String patentNo) {
        this.patentNo = patentNo;
    }

    public void setGrantOrg(String grantOrg) {
        this.grantOrg = grantOrg;
    }

    public void setLast(boolean last) {
        this.last = last;
    }
}
