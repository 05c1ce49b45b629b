package cn.telvobex.feep.addressbook;

import java.util.List;

import rx.functions.Func1;

/**
 * Hands the loaded list to the activity and returns it unchanged, so the chain goes on with it.
 */
public final class AttentionListMapper implements Func1 {

    public final MineAttentionActivity activity;

    public AttentionListMapper(MineAttentionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object call(Object value) {
        MineAttentionActivity activity = this.activity;
        // Any value that is not a List throws ClassCastException here.
        List list = (List) value;
        activity.onAttentionListLoaded(list);
        return list;
    }
}
