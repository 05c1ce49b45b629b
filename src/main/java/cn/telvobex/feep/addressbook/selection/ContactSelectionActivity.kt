/*
 * Hosts a contact-selection screen at route "/addressBook/list". bindView builds the selection
 * page from the intent, picks a presenter by the "dataSource" extra and adds the page to the
 * fragment container. bindData then passes the ids in "contact_default" to that page, so it needs
 * selectionPage to be set already. The search page is created on first use with the same
 * presenter. It is hidden when a contact is picked or when back is pressed while it is visible.
 */
package cn.telvobex.feep.addressbook.selection

import android.os.Bundle
import cn.squirtlez.frouter.annotations.Route
import cn.telvobex.feep.addressbook.selection.presenter.BaseSelectionPresenter
import cn.telvobex.feep.core.base.component.BaseActivity
import cn.telvobex.feep.core.user.contact.Contact
import com.govparks.parksonline.R

@Route("/addressBook/list")
class ContactSelectionActivity : BaseActivity() {

    private lateinit var selectionPage: ContactSelectionPage
    private var searchPage: ContactSelectionSearchPage? = null
    private var dataSource: BaseSelectionPresenter? = null

    override fun bindData() {
        super.bindData()
        if (intent != null) {
            selectionPage.setDefaultContacts(intent.getStringArrayListExtra("contact_default"))
        }
    }

    override fun bindView() {
        selectionPage = ContactSelectionFactory.createSearchPageFromIntent(intent)
        // The key falls back to 1 when the intent has no "dataSource" extra.
        val dataSourceKey = intent.getIntExtra("dataSource", 1)
        dataSource = ContactSelectionFactory.createPresenter(dataSourceKey)!!
        if (dataSource == null) {
            throw RuntimeException("Error datasource {$dataSourceKey}, please delivery a correct datasource.")
        }

        // This same presenter is later handed to the search page, so both pages share one data
        // source.
        selectionPage.setPresenter(dataSource!!)

        supportFragmentManager.beginTransaction()
                .add(R.id.layoutFragmentContainer, selectionPage)
                .show(selectionPage)
                .commit()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_contact_selection)
    }


    /**
     * Called when a contact is picked. The contact goes to the selection page, and the search page
     * is hidden so the selection page shows again.
     */
    fun selectAddressBook(addressBook: Contact) {
        selectionPage.setAddressBook(addressBook)
        searchPage?.let {
            supportFragmentManager.beginTransaction()
                    .hide(it)
                    .commit()
        }
    }

    fun showSearchPage() {
        if (searchPage == null) {
            // The search page is created once and reused on every later show.
            searchPage = ContactSelectionFactory.createSearchPage(dataSource!!)
        }
        searchPage!!.let {
            val transaction = supportFragmentManager.beginTransaction()
            // The page is added only on its first show, because adding an already-added fragment
            // throws IllegalStateException. Later shows only unhide it.
            if (!it.isAdded) {
                transaction.add(R.id.layoutFragmentContainer, it)
            }
            transaction.show(it)
                    .commit()
        }
    }

    /**
     * Back first closes a visible search page, and leaves the activity only when no search page is
     * visible.
     */
    override fun onBackPressed() {
        if (searchPage != null && searchPage!!.isVisible) {
            searchPage?.let {
                supportFragmentManager.beginTransaction()
                        .hide(it)
                        .commit()
            }
        } else {
            super.onBackPressed()
        }
    }
}
