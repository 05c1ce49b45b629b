/*
 * Keeps the contact list a subclass has loaded and answers keyword searches by showing only the
 * contacts whose names contain the keyword.
 */
package cn.telvobex.feep.addressbook.selection.presenter

import cn.telvobex.feep.addressbook.selection.ContactSelectionView
import cn.telvobex.feep.addressbook.selection.SelectionPresenter
import cn.telvobex.feep.core.common.utils.CommonUtil
import cn.telvobex.feep.core.user.contact.Contact

abstract class BaseSelectionPresenter : SelectionPresenter {

    /**
     * Must be assigned before start or filterByKeyword runs; reading it earlier throws because it
     * is lateinit.
     */
    lateinit var selectionView: ContactSelectionView

    protected var addressBooks: List<Contact>? = null

    override fun filterByKeyword(keyword: String) {
        if (CommonUtil.isEmptyList(addressBooks)) {
            return
        }

        // Matching is a case-sensitive substring test, so an empty keyword shows every contact.
        selectionView.showSelectedContacts(addressBooks?.filter { it.name.contains(keyword) }, null)
    }
}
