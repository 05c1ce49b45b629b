package cn.telvobex.feep.core.function;

/** An entry of a pop-up menu: its code, title and icons for normal and selected state. */
public class PopupMenuItem {

    public String code;
    public String title;
    public int normalIcon;
    public int selectedIcon;
}
