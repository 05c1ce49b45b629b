/*
 * Builds the pieces of the contact selection screen: search pages that get either a presenter or
 * an Intent, and presenters picked by an integer type. Each call returns a new instance. Pages
 * receive their input right after they are built. Type codes with no match yield null, so callers
 * must handle a missing presenter.
 */
package cn.telvobex.feep.addressbook.selection

import android.content.Intent
import cn.telvobex.feep.addressbook.selection.presenter.AddressBookPresenter
import cn.telvobex.feep.addressbook.selection.presenter.BaseSelectionPresenter
import cn.telvobex.feep.addressbook.selection.presenter.RelatedUsersPresenter
import cn.telvobex.feep.addressbook.selection.presenter.SubordinatesPresenter

object ContactSelectionFactory {

    @JvmStatic
    fun createSearchPage(presenter: BaseSelectionPresenter): ContactSelectionSearchPage {
        val page = ContactSelectionSearchPage()
        page.setPresenter(presenter)
        return page
    }

    @JvmStatic
    fun createSearchPageFromIntent(intent: Intent): ContactSelectionIntentSearchPage {
        val page = ContactSelectionIntentSearchPage()
        page.setIntent(intent)
        return page
    }

    @JvmStatic
    fun createPresenter(type: Int): BaseSelectionPresenter? {
        val presenter: BaseSelectionPresenter?
        when (type) {
            1 -> presenter = AddressBookPresenter()
            2 -> presenter = RelatedUsersPresenter()
            else -> presenter = null
        }
        return presenter
    }

    @JvmStatic
    fun createRelatedPresenter(type: Int): BaseSelectionPresenter? {
        var presenter: BaseSelectionPresenter? = null
        // Only type 1 is mapped here; every other type returns null.
        if (type == 1) presenter = SubordinatesPresenter()
        return presenter
    }

}
