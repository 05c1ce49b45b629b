package cn.renvetia.function.yqwy.record.module;

/**
 * The floor and room filter of the meter lists; posted on EventBus when a pick changes it. An
 * empty id filters nothing.
 */
public class Screenkey {

    private String loucengId;
    private String roomId;

    public String getLoucengId() {
        return loucengId;
    }

    public void setLoucengId(String loucengId) {
        this.loucengId = loucengId;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }
}
