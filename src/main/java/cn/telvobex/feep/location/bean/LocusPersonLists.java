package cn.telvobex.feep.location.bean;

/**
 * One person whose sign-in track may be seen.
 */
public class LocusPersonLists {

    private String userId;
    private String userName;
    private String isChar;//upper-case first letter of the name's pinyin, the sort and index key

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getIsChar() {
        return isChar;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setIsChar(String isChar) {
        this.isChar = isChar;
    }
}
