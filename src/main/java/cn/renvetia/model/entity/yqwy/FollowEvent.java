/*
 * Mutable holder of a follow flag and a type id, both Strings; the constructor sets only the flag,
 * so typeId stays null until setTypeId is called.
 */
package cn.renvetia.model.entity.yqwy;

public class FollowEvent {

    private String isFollow;
    private String typeId;

    public FollowEvent(String isFollow) {
        this.isFollow = isFollow;
    }

    public String getIsFollow() {
        return isFollow;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setIsFollow(String isFollow) {
        this.isFollow = isFollow;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }
}
