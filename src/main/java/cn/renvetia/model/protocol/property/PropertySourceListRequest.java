/*
 * Request for getSourceList, with the year passed as a string through setYear.
 */
package cn.renvetia.model.protocol.property;

public class PropertySourceListRequest extends PropertyBaseRequest {
    private String target = "getSourceList";
    private String year;

    public void setYear(String year) {
        this.year = year;
    }
}
