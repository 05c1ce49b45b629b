package cn.telvobex.feep.core.function;

/** A module of the user's app menu, as the login gives it. */
public class AppMenu {

    public int menuId;
    /** The title shown. */
    public String menu;
    /** Icon address on the server; empty to use imageRes. */
    public String icon;
    /** The app's own icon for the module. */
    public int imageRes;
    /** Whether the module has unread items (a badge). */
    public boolean hasNews;
}
