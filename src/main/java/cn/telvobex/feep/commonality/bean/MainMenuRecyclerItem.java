package cn.telvobex.feep.commonality.bean;

/**
 * One entry of a menu page: its name and icon (or the contact whose avatar it shows), and the
 * screen it opens.
 */
public class MainMenuRecyclerItem {

    public String menuName;
    public int menuIcon;
    public String userId;
    public Class<?> target;

    public MainMenuRecyclerItem(String menuName, int menuIcon, Class<?> target) {
        this.menuName = menuName;
        this.menuIcon = menuIcon;
        this.target = target;
    }
}
