/*
 * Wraps one AddressBookItem in a public mutable field so it can be passed around as a single
 * object.
 */
package cn.telvobex.feep.contact;

import cn.telvobex.android.protocol.model.AddressBookItem;

public class AddressBookItemHolder {

    public AddressBookItem item;

}
