package cn.telvobex.android.protocol.entity;

import cn.telvobex.android.protocol.model.AddressBookItem;
import cn.telvobex.feep.core.network.request.ResponseContent;

import java.util.List;

/**
 * A page of the address book and the number of entries in all.
 */
public class AddressBookResponse extends ResponseContent {

    private String totalNums;
    private List<AddressBookItem> items;

    public String getTotalNums() {
        return totalNums;
    }

    public List<AddressBookItem> getItems() {
        return items;
    }
}
