package cn.renvetia.model.entity.business;

/**
 * One project type tab.
 */
public class BusinessTypeVO {

    private String SI01;//type id
    private String SI02;//type name

    public String getSI01() {
        return SI01;
    }

    public String getSI02() {
        return SI02;
    }

    public void setSI01(String SI01) {
        this.SI01 = SI01;
    }

    public void setSI02(String SI02) {
        this.SI02 = SI02;
    }
}
