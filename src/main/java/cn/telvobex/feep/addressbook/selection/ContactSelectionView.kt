/*
 * Contract a presenter uses to toggle loading state and push the contacts to show.
 */
package cn.telvobex.feep.addressbook.selection

import cn.telvobex.feep.core.user.contact.Contact

interface ContactSelectionView {
    fun showLoading()

    fun hideLoading()

    fun showSelectedContacts(selections: List<Contact>?, defaultSelections: List<Contact>?)
}
