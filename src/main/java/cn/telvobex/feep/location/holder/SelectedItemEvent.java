package cn.telvobex.feep.location.holder;

import cn.telvobex.feep.location.bean.LocationSaveItem;

/**
 * Posted when a saved custom place has been chosen (null when none).
 */
public class SelectedItemEvent {
    public final LocationSaveItem item;

    public SelectedItemEvent(LocationSaveItem item) {
        this.item = item;
    }
}
