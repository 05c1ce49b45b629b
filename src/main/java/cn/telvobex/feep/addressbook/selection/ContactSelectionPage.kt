/*
 * Shows the people a presenter loads and lets the user pick one or check several. onViewCreated
 * builds the list, restores the people already checked (kept under the data key or given as
 * default ids), then hands itself to the presenter and starts it. The presenter answers through
 * showSelectedContacts, which stores allContacts, and showFiltered draws them through the
 * department and post chosen in the pop-ups. The pop-ups report back by EventBus, whose
 * registration lasts from onViewCreated to onDestroyView. A pick or a confirm stores the result
 * under the data key and sets resultCode on the activity; refreshSelection follows every change to
 * the checked set.
 */
package cn.telvobex.feep.addressbook.selection

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.telvobex.feep.addressbook.department.DepartmentService
import cn.telvobex.feep.addressbook.list.ContactAdapter
import cn.telvobex.feep.addressbook.list.OnItemClickListener2
import cn.telvobex.feep.addressbook.selection.presenter.BaseSelectionPresenter
import cn.telvobex.feep.addressbook.model.CompanyEvent
import cn.telvobex.feep.addressbook.model.Department
import cn.telvobex.feep.addressbook.model.DismissEvent
import cn.telvobex.feep.addressbook.model.Position
import cn.telvobex.feep.addressbook.model.PositionEvent
import cn.telvobex.feep.addressbook.view.BaseFilterFragment
import cn.telvobex.feep.addressbook.view.ContactsConfirmView
import cn.telvobex.feep.addressbook.view.DepartmentFragment
import cn.telvobex.feep.addressbook.view.PositionFragment
import cn.telvobex.feep.addressbook.view.PreviewDialogFragment
import cn.telvobex.feep.contact.ContactSelectionEvent
import cn.telvobex.feep.core.CoreZygote
import cn.telvobex.feep.core.base.views.FEToolbar
import cn.telvobex.feep.core.common.DataKeeper
import cn.telvobex.feep.core.user.contact.Contact
import com.govparks.parksonline.R
import com.hyphenate.chatui.ui.ChatActivity
import com.hyphenate.chatui.utils.IMHuanXinHelper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * The people a presenter offers, with a letter header per initial. In single mode a tap picks the
 * person (a ContactSelectionEvent); in multiple mode taps check people and the confirm bar hands
 * the checked ones back under the data key; its text opens the checked people for removal. The
 * department and position pop-ups narrow the people shown.
 */
open class ContactSelectionPage : Fragment(), ContactSelectionView {

    private var presenter: BaseSelectionPresenter? = null
    /**
     * User ids given before the view exists; onViewCreated checks them then, and
     * setDefaultContacts checks them at once when the view is already there.
     */
    private var defaultContacts: List<String>? = null
    protected var selectionMode = SELECT_MODE_SINGLE
    protected var selectionFinish = true
    /**
     * -1 means no DataKeeper slot: nothing is restored on start and nothing is kept on a pick or
     * confirm.
     */
    protected var dataKey = -1
    protected var title: String? = null
    /** Offer only the people of the signed-in user's company. */
    protected var onlyUserCompany = false
    /** A person picked opens a chat with them. */
    protected var startChat = false
    /** What a completed pick answers the caller. */
    protected var resultCode = android.app.Activity.RESULT_OK

    private lateinit var adapter: ContactAdapter
    private var recyclerView: RecyclerView? = null
    private var loadingView: View? = null
    private var confirmView: ContactsConfirmView? = null
    /**
     * Every person the presenter last offered that passes offered(), before the department and
     * post filters.
     */
    private var allContacts: List<Contact> = emptyList()
    private var selectedDepartment: Department? = null
    private var selectedPosition: Position? = null
    /**
     * The open department or post pop-up, or null when none is shown.
     */
    private var filterFragment: BaseFilterFragment? = null
    private var filterContainer: View? = null
    private var departmentTab: TextView? = null
    private var positionTab: TextView? = null

    fun setPresenter(presenter: BaseSelectionPresenter) {
        this.presenter = presenter
    }

    fun setDefaultContacts(userIds: ArrayList<String>?) {
        defaultContacts = userIds
        if (view != null && userIds != null) {
            // The adapter exists only after onViewCreated, hence the view check; before that the
            // ids wait in defaultContacts.
            adapter.addSelected(CoreZygote.getContactRepository().getContactsByIds(userIds))
            refreshSelection()
        }
    }

    /** A person picked on the search page: picked in single mode, checked in multiple mode. */
    fun setAddressBook(contact: Contact) {
        // The search page points the presenter's selectionView at itself while typing; setting it
        // back here sends later presenter results to this page when both share the presenter.
        presenter?.selectionView = this
        // People outside the user's company are ignored when onlyUserCompany is set.
        if (!offered(contact)) return
        if (selectionMode == SELECT_MODE_SINGLE) {
            pick(contact)
            return
        }
        // The contains check keeps a person checked twice from being added twice.
        if (!adapter.selectedList.contains(contact)) adapter.selectedList.add(contact)
        refreshSelection()
        val position = adapter.dataSource?.indexOf(contact) ?: -1
        // The index is -1 when the person is hidden by the current filters or the adapter has no
        // data, and then the list does not scroll.
        if (position >= 0) (recyclerView?.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(position, 0)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_contact_selection, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.findViewById<FEToolbar>(R.id.toolBar)?.let { toolbar ->
            title?.let { toolbar.setTitle(it) }
        }
        loadingView = view.findViewById(R.id.progressBar)
        recyclerView = view.findViewById(R.id.recyclerView)
        recyclerView!!.layoutManager = LinearLayoutManager(context)
        recyclerView!!.itemAnimator = null
        adapter = ContactAdapter(requireContext())
        // Check boxes appear only in multiple mode; in single mode a tap picks at once.
        adapter.setCheckable(selectionMode == SELECT_MODE_MULTIPLE)
        adapter.setEmptyView(view.findViewById(R.id.tvEmpty))
        recyclerView!!.adapter = adapter
        adapter.setOnItemClickListener(object : OnItemClickListener2 {
            override fun onItemClick(contact: Contact, position: Int) {
                if (selectionMode == SELECT_MODE_SINGLE) {
                    pick(contact)
                } else {
                    adapter.toggleSelect(contact, position)
                    refreshSelection()
                }
            }
        })
        view.findViewById<View>(R.id.layoutContactSearch).setOnClickListener {
            (activity as? ContactSelectionActivity)?.showSearchPage()
        }

        confirmView = view.findViewById(R.id.confirmView)
        // The confirm bar appears only in multiple mode, the only mode that collects people before
        // answering.
        confirmView!!.visibility = if (selectionMode == SELECT_MODE_MULTIPLE) View.VISIBLE else View.GONE
        confirmView!!.setConfirmClickListener { confirm() }
        confirmView!!.setPreviewClickListener { showPreview() }

        filterContainer = view.findViewById(R.id.layoutFilterContainer)
        departmentTab = view.findViewById(R.id.tvFilterDepartment)
        positionTab = view.findViewById(R.id.tvFilterPosition)
        // Once a department is chosen the pop-up offers its neighbours (or those under it).
        departmentTab!!.setOnClickListener {
            showFilter(DepartmentFragment.newInstance(selectedDepartment, null, selectedDepartment != null))
        }
        positionTab!!.setOnClickListener {
            // The post pop-up is scoped to the top department of the chosen department; with no
            // department chosen it gets null.
            val company = selectedDepartment?.let { DepartmentService.getInstance().getTopDepartment(it.deptId) }
            showFilter(PositionFragment.newInstance(company, null, selectedDepartment, selectedPosition))
        }
        // Paired with unregister in onDestroyView; EventBus throws on a second register of the
        // same subscriber, so the two must stay matched to the view's life.
        EventBus.getDefault().register(this)

        // People kept under the data key by an earlier pick start out checked; anything other than
        // a List is ignored.
        val keptDefaults = if (dataKey != -1) DataKeeper.getInstance().getKeepDatas(dataKey) else null
        @Suppress("UNCHECKED_CAST")
        if (keptDefaults is List<*>) adapter.addSelected(keptDefaults as List<Contact>)
        // Default ids set before the view existed are applied here, after the kept people.
        defaultContacts?.let { adapter.addSelected(CoreZygote.getContactRepository().getContactsByIds(it)) }
        refreshSelection()

        // The presenter starts last, so the checked people are already in the adapter when its
        // contacts arrive.
        presenter?.selectionView = this
        presenter?.start()
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    private fun showFilter(fragment: BaseFilterFragment) {
        fragment.setScreenHeight(resources.displayMetrics.heightPixels)
        // commitNow attaches the pop-up before its container is shown; replace leaves only one
        // pop-up in the container.
        childFragmentManager.beginTransaction().replace(R.id.layoutFilterContainer, fragment).commitNow()
        filterFragment = fragment
        filterContainer?.visibility = View.VISIBLE
    }

    @Subscribe
    fun onDismiss(event: DismissEvent) {
        // commitAllowingStateLoss lets the pop-up close even when the event arrives after the
        // state was saved.
        filterFragment?.let { childFragmentManager.beginTransaction().remove(it).commitAllowingStateLoss() }
        filterFragment = null
        filterContainer?.visibility = View.GONE
    }

    @Subscribe
    fun onDepartmentPicked(event: CompanyEvent) {
        // Events with needChange false leave the filter as it is.
        if (!event.needChange) return
        selectedDepartment = event.department
        // A post chosen under the previous department is cleared, and its tab goes back to the
        // default label.
        selectedPosition = null
        departmentTab?.text = event.department.name
        positionTab?.setText(R.string.addressbook_filter_position)
        showFiltered()
    }

    @Subscribe
    fun onPositionPicked(event: PositionEvent) {
        if (!event.needChange) return
        // The "all posts" entry is compared by identity and clears the post filter; the tab still
        // shows its name.
        selectedPosition = if (event.position === PositionFragment.ALL_POSITION) null else event.position
        positionTab?.text = event.position.position
        showFiltered()
    }

    /** The loaded people within the chosen department (and those under it) holding the chosen post. */
    private fun showFiltered() {
        // Example: 10 people loaded, 4 in the chosen department or under it, 1 of those with the
        // chosen post: the list shows that 1. With neither chosen, all 10 show.
        var shown = allContacts
        selectedDepartment?.let {
            val inDepartment = DepartmentService.getInstance().queryDepartmentContacts(it.deptId)
            // Membership is tested with contains, so it depends on Contact equality.
            shown = shown.filter { contact -> inDepartment.contains(contact) }
        }
        selectedPosition?.let { shown = shown.filter { contact -> TextUtils.equals(contact.position, it.position) } }
        adapter.setContacts(ArrayList(shown))
        adapter.groupByLetter(shown)
        // The checked count and check marks are redrawn for the new rows.
        refreshSelection()
    }

    /** The checked people in a dialog over the list; removing one there unchecks them here. */
    private fun showPreview() {
        val list = recyclerView!!
        val location = IntArray(2)
        list.getLocationOnScreen(location)
        // Before layout the list height is 0, so the dialog falls back to wrap content; its top is
        // the list's top on screen.
        val dialog = PreviewDialogFragment.newInstance(if (list.height > 0) list.height else ViewGroup.LayoutParams.WRAP_CONTENT, location[1])
        dialog.setItems(adapter.selectedList)
        // The count is redrawn after each removal in the dialog and again when it closes.
        dialog.setRemoveListener { _, _ -> refreshSelection() }
        dialog.setDismissListener { refreshSelection() }
        dialog.show(childFragmentManager, "preview")
    }

    private fun pick(contact: Contact) {
        // A chat pick opens the chat and closes the screen without posting the event, keeping data
        // or setting a result.
        if (startChat) {
            // As the conversation list opens a chat: by the person's chat id.
            startActivity(Intent(context, ChatActivity::class.java)
                    .putExtra("Extra_chatID", IMHuanXinHelper.getInstance().getImUserId(contact.userId)))
            activity?.finish()
            return
        }
        EventBus.getDefault().post(ContactSelectionEvent(contact.userId))
        // A single pick is kept as a one-element list, the same shape confirm keeps.
        if (dataKey != -1) DataKeeper.getInstance().keepDatas(dataKey, arrayListOf(contact))
        activity?.setResult(resultCode)
        // With selectionFinish false the screen stays open and can be picked from again.
        if (selectionFinish) activity?.finish()
    }

    private fun confirm() {
        // A copy of the checked people is kept, so later changes to the adapter's list do not
        // alter it.
        if (dataKey != -1) DataKeeper.getInstance().keepDatas(dataKey, ArrayList(adapter.selectedList))
        activity?.setResult(resultCode)
        activity?.finish()
    }

    private fun refreshSelection() {
        val count = adapter.selectedCount
        confirmView?.setSelectResultText(getString(R.string.addressbook_selected_count, count))
        // The confirm button is clickable only with at least one person checked.
        confirmView?.setButtonClickable(count > 0)
        adapter.notifyDataSetChanged()
    }

    override fun showLoading() {
        loadingView?.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        loadingView?.visibility = View.GONE
    }

    override fun showSelectedContacts(selections: List<Contact>?, defaultSelections: List<Contact>?) {
        val contacts = ArrayList<Contact>()
        selections?.let { contacts.addAll(it) }
        // Defaults are appended only when not already present: [A, B] with defaults [B, C] gives
        // [A, B, C].
        defaultSelections?.forEach { if (!contacts.contains(it)) contacts.add(it) }
        allContacts = contacts.filter { offered(it) }
        // The current department and post filters are applied to the fresh list.
        showFiltered()
    }

    /** Whether the person may be picked here (see onlyUserCompany). */
    private fun offered(contact: Contact): Boolean {
        if (!onlyUserCompany) return true
        val departments = DepartmentService.getInstance()
        // When the user's department or its company cannot be found, everyone is offered.
        val company = departments.getUserDepartment(CoreZygote.getLoginUserServices().userId)?.let { departments.getTopDepartment(it.deptId) } ?: return true
        // People whose top department cannot be found give null, which never equals the company
        // id, so they are left out.
        return TextUtils.equals(departments.getTopDepartment(contact.deptId)?.deptId, company.deptId)
    }

    companion object {
        /**
         * The values setIntent reads from "selectionMode"; only 2 makes the list checkable.
         */
        const val SELECT_MODE_SINGLE = 1
        const val SELECT_MODE_MULTIPLE = 2
    }
}
