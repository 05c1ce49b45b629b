/*
 * Holds one follower's record as five strings. It is Serializable, so a whole object can be put in
 * a Bundle or an Intent extra.
 */
package cn.renvetia.model.entity.business;

import java.io.Serializable;

/**
 * One user who follows a project.
 */
public class BusinessFocusVO implements Serializable {

    /**
     * Fixed at 1: if fields change while this stays the same, older serialized forms still load,
     * with the new fields left null.
     */
    private static final long serialVersionUID = 1L;

    private String focusDate;
    /**
     * The id of the follow record itself, apart from focusUserId, which is the follower's id.
     */
    private String focusId;
    private String focusUserId;
    private String focusUserImg;
    private String focusUserName;

    public String getFocusDate() {
        return focusDate;
    }

    public String getFocusId() {
        return focusId;
    }

    public String getFocusUserId() {
        return focusUserId;
    }

    public String getFocusUserImg() {
        return focusUserImg;
    }

    public String getFocusUserName() {
        return focusUserName;
    }

    public void setFocusDate(String focusDate) {
        this.focusDate = focusDate;
    }

    public void setFocusId(String focusId) {
        this.focusId = focusId;
    }

    public void setFocusUserId(String focusUserId) {
        this.focusUserId = focusUserId;
    }

    public void setFocusUserImg(String focusUserImg) {
        this.focusUserImg = focusUserImg;
    }

    public void setFocusUserName(String focusUserName) {
        this.focusUserName = focusUserName;
    }
}
