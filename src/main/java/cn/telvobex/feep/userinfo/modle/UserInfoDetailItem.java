package cn.telvobex.feep.userinfo.modle;

/**
 * One row of the user's details: its title, its content and its kind (701 the avatar, whose
 * content is a path on the server; 702 the password, shown masked; 704 to 708 and 701 open an
 * action when tapped).
 */
public class UserInfoDetailItem {

    public String title;
    public String content;
    public int itemType;
}
