/*
 * Holds a company's name and id as plain strings, with getters and setters and no checks on either
 * value.
 */
package cn.renvetia.model.entity.fd;

/**
 * One company (unit) of the address book.
 */
public class FdCompanyVO {

    private String companyName;
    private String id;

    public String getCompanyName() {
        return companyName;
    }

    public String getId() {
        return id;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setId(String id) {
        this.id = id;
    }
}
