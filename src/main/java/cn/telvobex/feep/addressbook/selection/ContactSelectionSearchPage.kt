/*
 * Lists the people matching the text typed in the search box. Each edit points the presenter's
 * selectionView at this page and asks it to filter by the text; the presenter answers through
 * showSelectedContacts. A tap on a result goes to the activity's selectAddressBook, which hands it
 * to the selection page. Loading has no indicator here.
 */
package cn.telvobex.feep.addressbook.selection

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.telvobex.feep.addressbook.list.ContactAdapter
import cn.telvobex.feep.addressbook.list.OnItemClickListener2
import cn.telvobex.feep.addressbook.selection.presenter.BaseSelectionPresenter
import cn.telvobex.feep.core.user.contact.Contact
import com.govparks.parksonline.R

/**
 * Searches the presenter's people by name; a tap hands the person to the selection page.
 */
class ContactSelectionSearchPage : Fragment(), ContactSelectionView {

    private var presenter: BaseSelectionPresenter? = null
    private lateinit var adapter: ContactAdapter

    fun setPresenter(presenter: BaseSelectionPresenter) {
        this.presenter = presenter
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_contact_selection_search, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(context)
        adapter = ContactAdapter(requireContext())
        recyclerView.adapter = adapter
        adapter.setOnItemClickListener(object : OnItemClickListener2 {
            // The tap does nothing when the host is not a ContactSelectionActivity.
            override fun onItemClick(contact: Contact, position: Int) {
                (activity as? ContactSelectionActivity)?.selectAddressBook(contact)
            }
        })
        view.findViewById<EditText>(R.id.etSearch).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // Set on every edit because the selection page takes the presenter's view back
                // when it starts or receives a pick.
                presenter?.selectionView = this@ContactSelectionSearchPage
                // Cleared text empties the list without asking the presenter.
                if (s.isEmpty()) showSelectedContacts(null, null) else presenter?.filterByKeyword(s.toString())
            }
        })
    }

    override fun showLoading() {}

    override fun hideLoading() {}

    override fun showSelectedContacts(selections: List<Contact>?, defaultSelections: List<Contact>?) {
        // A null list shows nothing, and default selections are ignored on this page.
        val contacts = ArrayList(selections ?: emptyList())
        adapter.setContacts(contacts)
        adapter.groupByLetter(contacts)
    }
}
