/*
 * Wraps one AddressBookItem in a public mutable field, with the same shape as
 * AddressBookItemHolder.
 */
package cn.telvobex.feep.contact;

import cn.telvobex.android.protocol.model.AddressBookItem;

public class SelectedAddressBookItem {

    public AddressBookItem item;

}
