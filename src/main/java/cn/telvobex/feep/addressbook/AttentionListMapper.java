package cn.telvobex.feep.addressbook;

import java.util.List;

import cn.telvobex.feep.core.user.contact.Contact;

import rx.functions.Func1;

/**
 * Has the activity sort the loaded list in place and returns it, so the chain goes on with it.
 */
public final class AttentionListMapper implements Func1<List<Contact>, List<Contact>> {

    public final MineAttentionActivity activity;

    public AttentionListMapper(MineAttentionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final List<Contact> call(List<Contact> list) {
        MineAttentionActivity activity = this.activity;
        activity.sortList(list);
        return list;
    }
}
