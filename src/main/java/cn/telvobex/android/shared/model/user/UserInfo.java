/*
 * Plain holder of the signed-in user's id, name and avatar address, set field by field with no
 * checks.
 */
package cn.telvobex.android.shared.model.user;

/**
 * The signed-in user as kept on the device: id, name and avatar.
 */
public class UserInfo {

    private String userID;
    private String userName;
    /**
     * FEApplication fills this with the server address joined to the user's image path.
     */
    private String avatarUrl;

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getUserID() {
        return userID;
    }

    public String getUserName() {
        return userName;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
