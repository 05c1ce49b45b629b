package cn.telvobex.android.library.view.addressbooklistview.been;

import cn.telvobex.android.protocol.model.AddressBookItem;

/**
 * One row of the address book list: the entry it shows.
 */
public class AddressBookListItem {

    private AddressBookItem addressBookItem;

    public AddressBookItem getAddressBookItem() {
        return addressBookItem;
    }

    public void setAddressBookItem(AddressBookItem addressBookItem) {
        this.addressBookItem = addressBookItem;
    }
}
