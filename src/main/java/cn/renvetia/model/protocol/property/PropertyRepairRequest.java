/*
 * Request for getRepair, built empty and filled through four setters for type, subtype, search
 * text and istotal; any left unset stays null.
 */
package cn.renvetia.model.protocol.property;

public class PropertyRepairRequest extends PropertyBaseRequest {
    private String target = "getRepair";
    private String type;
    private String subtype;
    private String search;
    private String istotal;

    public void setType(String type) {
        this.type = type;
    }

    public void setSubtype(String subtype) {
        this.subtype = subtype;
    }

    public void setSearch(String search) {
        this.search = search;
    }

    public void setIstotal(String istotal) {
        this.istotal = istotal;
    }
}
