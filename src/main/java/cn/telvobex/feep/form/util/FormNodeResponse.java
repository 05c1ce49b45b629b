package cn.telvobex.feep.form.util;

import cn.telvobex.android.protocol.model.FormNodeItem;
import cn.telvobex.feep.core.network.request.ResponseContent;

import java.util.List;

/**
 * The nodes that one exit line of a form leads to.
 */
public class FormNodeResponse extends ResponseContent {

    private List<FormNodeItem> nodes;

    public List<FormNodeItem> getNodes() {
        return nodes;
    }
}
