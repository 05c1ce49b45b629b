package cn.renvetia.model.entity.eventbus;

/**
 * Posted when a business project was followed ("1") or unfollowed ("0").
 */
public class FollowProjectEvent {

    private String isFollow;

    public FollowProjectEvent(String isFollow) {
        this.isFollow = isFollow;
    }

    public String getIsFollow() {
        return isFollow;
    }
}
