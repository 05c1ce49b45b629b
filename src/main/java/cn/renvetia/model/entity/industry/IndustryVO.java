/*
 * Holds one industry entry of the directory filter: a numeric id, a code, a display name and a
 * selection flag, each behind its own getter and setter.
 */
package cn.renvetia.model.entity.industry;

/**
 * One industry of the enterprise directory filter.
 */
public class IndustryVO {

    /**
     * An int, so a new instance defaults to 0, not to -1; the all-industries entry needs setId(-1)
     * explicitly.
     */
    private int id;//-1 stands for all industries
    private String code;
    private String name;
    private int status;//1 = selected

    public int getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public int getStatus() {
        return status;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
