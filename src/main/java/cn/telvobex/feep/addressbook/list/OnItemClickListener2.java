/*
 * Callback that receives a tapped contact and its position in the list.
 */
package cn.telvobex.feep.addressbook.list;

import cn.telvobex.feep.core.user.contact.Contact;

public interface OnItemClickListener2 {
    void onItemClick(Contact item, int position);

}
