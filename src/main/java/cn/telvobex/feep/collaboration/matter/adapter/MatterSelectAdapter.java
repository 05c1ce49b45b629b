package cn.telvobex.feep.collaboration.matter.adapter;

import cn.telvobex.feep.collaboration.matter.model.Matter;

/**
 * The chosen associations under review: every matter added here starts checked.
 */
public class MatterSelectAdapter extends MatterListAdapter {

    public void addSelectedMatter(Matter matter) {
        if (!selectedMatters.contains(matter)) selectedMatters.add(matter);
    }
}
