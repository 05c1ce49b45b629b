/*
 * Holds the common words answered to ReferenceItemsRequest. The getter returns the stored list
 * itself, which stays null unless something fills it.
 */
package cn.telvobex.android.protocol.entity;

import cn.telvobex.android.protocol.model.ReferenceItem;
import cn.telvobex.feep.core.network.request.ResponseContent;

import java.util.List;

/**
 * The common words of the user.
 */
public class ReferenceItemsResponse extends ResponseContent {

    private List<ReferenceItem> items;

    public List<ReferenceItem> getItems() {
        return items;
    }
}
