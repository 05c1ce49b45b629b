package cn.telvobex.feep.addressbook.model;

import cn.telvobex.android.protocol.model.CommonGroup;

/**
 * Posted when a common group was picked; tabChange tells whether the tab title changes.
 */
public class CommonGroupEvent {

    public CommonGroup group;
    public boolean tabChange;

    public CommonGroupEvent(CommonGroup group, boolean tabChange) {
        this.group = group;
        this.tabChange = tabChange;
    }
}
