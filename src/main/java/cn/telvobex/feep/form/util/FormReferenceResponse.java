package cn.telvobex.feep.form.util;

import cn.telvobex.android.protocol.model.ReferenceItem;
import cn.telvobex.feep.core.network.request.ResponseContent;

import java.util.List;

/**
 * A list of keyed names: the exit lines of a form, or the persons or positions of a node.
 */
public class FormReferenceResponse extends ResponseContent {

    private List<ReferenceItem> items;

    public List<ReferenceItem> getItems() {
        return items;
    }
}
