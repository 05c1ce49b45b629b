package cn.renvetia.model.entity.industry;

/**
 * One industry with the number of enterprises in it.
 */
public class IndustryDistributeVO {

    private String name;
    private String total;

    public String getName() {
        return name;
    }

    public String getTotal() {
        return total;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}
