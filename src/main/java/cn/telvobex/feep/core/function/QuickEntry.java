package cn.telvobex.feep.core.function;

/** A module in the quick menu: its id, icon and label. */
public class QuickEntry {

    public final int menuId;
    public final int imageRes;
    public final String label;

    public QuickEntry(int menuId, int imageRes, String label) {
        this.menuId = menuId;
        this.imageRes = imageRes;
        this.label = label;
    }
}
