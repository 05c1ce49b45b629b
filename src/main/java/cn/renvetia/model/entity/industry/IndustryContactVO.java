/*
 * Carries one enterprise's contact record: four roles, each split into a name field and a separate
 * phone field, plus objindex, tablename and several YEMI-coded strings. Every member is a String
 * with a plain getter and setter, and no getter substitutes a default, so anything never set reads
 * as null. Names and phones are independent fields, so changing a person leaves the matching phone
 * as it was.
 */
package cn.renvetia.model.entity.industry;

public class IndustryContactVO {


    private String objindex;
    private String YEMI00;
    private String YEMI73;
    private String PRESIDENT;//企业负责人
    private String PRESIDENT_PHONE;//企业负责人联系方式
    private String PROJECT_APPLY_PERSON;//项目申报联系人
    private String PROJECT_APPLY_PERSON_PHONE;//项目申报联系人联系方式
    private String PURCHASING_PERSON;//采购联系人
    /**
     * Paired by position with PURCHASING_PERSON above; like SALE_PERSON_PHONE it has no comment of
     * its own but follows the same name-then-phone layout as the president and project-apply
     * pairs.
     */
    private String PURCHASING_PERSON_PHONE;
    private String YEMI06;
    private String YEMI05;
    private String YEMI04;
    private String YEMI03;
    private String SALE_PERSON;//销售联系人
    private String SALE_PERSON_PHONE;
    private String tablename;

    public String getObjindex() {
        return objindex;
    }

    /**
     * Accessor names repeat the upper-case, underscore spelling of their fields, such as
     * getPRESIDENT_PHONE, so renaming a field means renaming its getter and setter with it to keep
     * them matched.
     */
    public String getPRESIDENT() {
        return PRESIDENT;
    }

    public String getPRESIDENT_PHONE() {
        return PRESIDENT_PHONE;
    }

    public String getPROJECT_APPLY_PERSON() {
        return PROJECT_APPLY_PERSON;
    }

    public String getPROJECT_APPLY_PERSON_PHONE() {
        return PROJECT_APPLY_PERSON_PHONE;
    }

    public String getPURCHASING_PERSON() {
        return PURCHASING_PERSON;
    }

    public String getPURCHASING_PERSON_PHONE() {
        return PURCHASING_PERSON_PHONE;
    }

    public String getSALE_PERSON() {
        return SALE_PERSON;
    }

    public String getSALE_PERSON_PHONE() {
        return SALE_PERSON_PHONE;
    }

    public String getTablename() {
        return tablename;
    }

    public String getYEMI00() {
        return YEMI00;
    }

    public String getYEMI03() {
        return YEMI03;
    }

    public String getYEMI04() {
        return YEMI04;
    }

    public String getYEMI05() {
        return YEMI05;
    }

    public String getYEMI06() {
        return YEMI06;
    }

    public String getYEMI73() {
        return YEMI73;
    }

    /**
     * Setters only assign; they take null and empty strings alike and do no format check on phone
     * values.
     */
    public void setObjindex(String objindex) {
        this.objindex = objindex;
    }

    public void setPRESIDENT(String PRESIDENT) {
        this.PRESIDENT = PRESIDENT;
    }

    public void setPRESIDENT_PHONE(String PRESIDENT_PHONE) {
        this.PRESIDENT_PHONE = PRESIDENT_PHONE;
    }

    public void setPROJECT_APPLY_PERSON(String PROJECT_APPLY_PERSON) {
        this.PROJECT_APPLY_PERSON = PROJECT_APPLY_PERSON;
    }

    public void setPROJECT_APPLY_PERSON_PHONE(String PROJECT_APPLY_PERSON_PHONE) {
        this.PROJECT_APPLY_PERSON_PHONE = PROJECT_APPLY_PERSON_PHONE;
    }

    public void setPURCHASING_PERSON(String PURCHASING_PERSON) {
        this.PURCHASING_PERSON = PURCHASING_PERSON;
    }

    public void setPURCHASING_PERSON_PHONE(String PURCHASING_PERSON_PHONE) {
        this.PURCHASING_PERSON_PHONE = PURCHASING_PERSON_PHONE;
    }

    public void setSALE_PERSON(String SALE_PERSON) {
        this.SALE_PERSON = SALE_PERSON;
    }

    public void setSALE_PERSON_PHONE(String SALE_PERSON_PHONE) {
        this.SALE_PERSON_PHONE = SALE_PERSON_PHONE;
    }

    public void setTablename(String tablename) {
        this.tablename = tablename;
    }

    public void setYEMI00(String YEMI00) {
        this.YEMI00 = YEMI00;
    }

    public void setYEMI03(String YEMI03) {
        this.YEMI03 = YEMI03;
    }

    public void setYEMI04(String YEMI04) {
        this.YEMI04 = YEMI04;
    }

    public void setYEMI05(String YEMI05) {
        this.YEMI05 = YEMI05;
    }

    public void setYEMI06(String YEMI06) {
        this.YEMI06 = YEMI06;
    }

    public void setYEMI73(String YEMI73) {
        this.YEMI73 = YEMI73;
    }
}
