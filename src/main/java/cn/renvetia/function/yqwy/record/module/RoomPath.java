package cn.renvetia.function.yqwy.record.module;

/**
 * One place of the park tree kept in the meter database (park, building, floor or room): its id,
 * the id of the place it belongs to and its name.
 */
public class RoomPath {

    private String oId;
    private String pId;
    private String name;

    public RoomPath() {
    }

    /** An entry with a name and no id, such as the "no limit" row of a picker. */
    public RoomPath(String name) {
        this.name = name;
    }

    public String getoId() {
        return oId;
    }

    public void setoId(String oId) {
        this.oId = oId;
    }

    public String getpId() {
        return pId;
    }

    public void setpId(String pId) {
        this.pId = pId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
