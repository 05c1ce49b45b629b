/*
 * Shows the contacts of one department, whose id comes from the "department_id" intent extra, in a
 * RecyclerView with a letter index down the side. The contact list is fetched on an io thread
 * while a loading dialog is shown. The result goes into ContactAdapter, which groups it by letter
 * and supplies the letters shown in the index. Touching a letter scrolls the list and opens a
 * floating window that lists the surnames under that letter. That window is hidden after a delay
 * through the shared handler and hideOverlayRunnable, and it is removed from the window manager in
 * onDestroy.
 */
package cn.telvobex.feep.addressbook

import android.content.Context
import android.content.Intent
import android.graphics.PixelFormat
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.widget.AbsListView
import android.widget.ListView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.telvobex.feep.addressbook.department.DepartmentService
import cn.telvobex.feep.addressbook.helper.UnauthorizedHandler
import cn.telvobex.feep.addressbook.list.ContactAdapter
import cn.telvobex.feep.addressbook.list.OnItemClickListener2
import cn.telvobex.feep.addressbook.list.SurnameAdapter
import cn.telvobex.feep.addressbook.view.LetterFloatingView
import cn.telvobex.feep.core.CoreZygote
import cn.telvobex.feep.core.base.component.BaseActivity
import cn.telvobex.feep.core.base.views.FELetterListView
import cn.telvobex.feep.core.base.views.FEToolbar
import cn.telvobex.feep.core.common.FELog
import cn.telvobex.feep.core.common.utils.CommonUtil
import cn.telvobex.feep.core.common.utils.PixelUtil
import cn.telvobex.feep.core.dialog.LoadingDialog
import cn.telvobex.feep.core.user.contact.Contact
import cn.telvobex.feep.core.watermark.SectionDecoration
import cn.telvobex.feep.core.watermark.WMStamp

import com.govparks.parksonline.R

import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action1
import rx.functions.Func1
import rx.schedulers.Schedulers

class MineDepartmentActivity : BaseActivity() {

    private var recyclerView: RecyclerView? = null
    private var adapter: ContactAdapter? = null
    private var letterListView: FELetterListView? = null
    private var overlayView: View? = null
    private var overlayText: TextView? = null
    private var overlayList: ListView? = null
    private var overlayAdapter: SurnameAdapter? = null

    /**
     * Shared by the letter touches, the overlay list scroll and the overlay list clicks to
     * reschedule hideOverlayRunnable. onDestroy clears every callback it holds.
     */
    private val handler = Handler()
    private var windowManager: WindowManager? = null
    /**
     * Assigned in bindListener. Each reschedule removes the pending copy first, so only one hide
     * is pending at a time.
     */
    private var hideOverlayRunnable: Runnable? = null
    private var loadingDialog: LoadingDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mine_department)
    }

    override fun toolBar(toolbar: FEToolbar) {
        // Falls back to the string resource when the extra is missing or empty.
        val departmentName = intent.getStringExtra("department_name")
        toolbar.setTitle(if (TextUtils.isEmpty(departmentName))
            CommonUtil.getString(R.string.organizational_mine_department) else departmentName)
    }

    override fun bindView() {
        super.bindView()
        letterListView = findViewById(R.id.letterListView)

        recyclerView = findViewById(com.hyphenate.chatui.R.id.recyclerView)
        recyclerView!!.layoutManager = LinearLayoutManager(this)
        recyclerView!!.itemAnimator = null
        val recyclerViewGroup = WMStamp.getInstance().getWaterMarkText()
        recyclerView!!.addItemDecoration(SectionDecoration(recyclerViewGroup))
        val adapter = ContactAdapter(this).apply {
            emptyView = findViewById(R.id.ivEmptyView)
        }
        recyclerView!!.adapter = adapter
        // Kept in the field because refreshAddressBooks and bindListener dereference it with !!,
        // so bindView must have run before them.
        this.adapter = adapter
    }

    override fun bindData() {
        val userService = CoreZygote.getLoginUserServices()
        // State 4 hands off to UnauthorizedHandler and returns before the overlay is created or
        // any load starts, so overlayView stays null.
        if (userService.getAddressBookState() == 4) {
            UnauthorizedHandler.handle(this)
            return
        }
        initOverlay()

        showLoading()
        // Both outcomes close the loading dialog. On error the adapter is refreshed with null
        // instead of leaving stale contents.
        Observable.just(intent.getStringExtra("department_id"))
                .map(AddressBookFetcher).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Action1 {
                    hideLoading()
                    refreshAddressBooks(it)
                }, Action1 {
                    hideLoading()
                    refreshAddressBooks(null)
                })
    }

    /**
     * Runs on the io scheduler chosen in bindData, so the department query stays off the main
     * thread.
     */
    private object AddressBookFetcher : Func1<String, List<Contact>> {
        override fun call(departmentId: String): List<Contact> {
            val addressBooks = DepartmentService.getInstance().queryDepartmentContacts(departmentId)
            return addressBooks
        }
    }

    /**
     * Grouping must come before reading letters, because the letters come from the grouping of
     * this same list. A null list from the error path is passed through unchanged.
     */
    private fun refreshAddressBooks(addressBooks: List<Contact>?) {
        val surnames = adapter!!.run {
            setContacts(addressBooks)
            groupByLetter(addressBooks)
            letters
        }
        letterListView!!.setShowLetters(surnames)
    }

    override fun bindListener() {

        hideOverlayRunnable = Runnable {
            overlayView!!.visibility = View.GONE
        }

        letterListView!!.setOnTouchingLetterChangedListener(object : FELetterListView.OnTouchingLetterChangedListener {
            override fun onTouchingLetterChanged(s: String) {
                if (adapter != null) {
                    // The touched letter is lowercased and only its first char is used, so
                    // touching "B" looks up 'b'. A result of -1 means no contact under it, and the
                    // list is then not scrolled. Otherwise offset 0 puts that row at the top.
                    val index = adapter!!.getPositionForLetter(s.lowercase()[0])
                    if (index != -1) {
                        val manager = recyclerView!!.layoutManager as LinearLayoutManager
                        manager.scrollToPositionWithOffset(index, 0)
                    }

                    val people = adapter!!.run { getSurnamesForLetter(s.lowercase()[0]) }
                    overlayText!!.text = s
                    overlayAdapter!!.setSurnames(people)
                    overlayView!!.visibility = View.VISIBLE
                    // Removing before posting restarts the 3000 ms timer, so touching letter after
                    // letter keeps the overlay visible until 3 s after the last touch.
                    handler.removeCallbacks(hideOverlayRunnable)
                    handler.postDelayed(hideOverlayRunnable, 3000)
                }
            }
        })

        adapter!!.setOnItemClickListener(object : OnItemClickListener2 {
            override fun onItemClick(addressBook: Contact, position: Int) {
                showDetail(addressBook, position)
            }
        })
    }

    private fun initOverlay() {
        // The overlay is added straight to the window manager at the end of this method, not to
        // the activity layout, so it floats above the screen.
        overlayView = LetterFloatingView(this)
        overlayText = overlayView!!.findViewById<TextView>(R.id.overlaytext)
        overlayList = overlayView!!.findViewById<ListView>(R.id.overlaylist)
        overlayAdapter = SurnameAdapter()
        overlayList!!.adapter = overlayAdapter

        overlayView!!.visibility = View.INVISIBLE
        // Back or settings while the overlay is visible hides it and finishes the activity.
        // Returning false leaves the key event unconsumed.
        overlayView!!.setOnKeyListener { _, keyCode, event ->
            FELog.i("AddressBookActivity key listener : " + keyCode)
            if (event.keyCode == KeyEvent.KEYCODE_BACK || event.keyCode == KeyEvent.KEYCODE_SETTINGS) {
                if (overlayView!!.visibility == View.VISIBLE) {
                    overlayView!!.visibility = View.GONE
                    finish()
                }
            }
            false
        }

        overlayList!!.setOnScrollListener(object : AbsListView.OnScrollListener {
            // Any scroll state change restarts a 2000 ms hide timer, shorter than the 3000 ms used
            // after a letter touch.
            override fun onScrollStateChanged(view: AbsListView, scrollState: Int) {
                handler.removeCallbacks(hideOverlayRunnable)
                handler.postDelayed(hideOverlayRunnable, 2000)
            }

            override fun onScroll(view: AbsListView, firstVisibleItem: Int, visibleItemCount: Int, totalItemCount: Int) {

            }
        })

        overlayList!!.setOnItemClickListener { _, _, i, _ ->
            handler.removeCallbacks(hideOverlayRunnable)
            handler.postDelayed(hideOverlayRunnable, 2000)

            // Only the first char of the chosen surname is used for the lookup. As above, -1
            // leaves the list where it is.
            val item = overlayAdapter!!.getItem(i) as String
            val index = adapter!!.getPositionForSurname(item[0])
            if (index != -1) {
                val manager = recyclerView!!.layoutManager as LinearLayoutManager
                manager.scrollToPositionWithOffset(index, 0)
            }
        }

        // The window wraps its content in width and is 300 dp tall. FLAG_NOT_TOUCH_MODAL lets
        // touches outside it reach the activity underneath, and TRANSLUCENT allows a see-through
        // background.
        val params = WindowManager.LayoutParams(
            WindowManager.LayoutParams.WRAP_CONTENT, PixelUtil.dipToPx(300f),
            WindowManager.LayoutParams.TYPE_APPLICATION,
            WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, PixelFormat.TRANSLUCENT
        )
        // With TOP and RIGHT gravity, x is measured from the right edge, so the overlay sits 40 dp
        // in from the right and 128 dp down from the top.
        params.gravity = Gravity.TOP or Gravity.RIGHT
        params.x = PixelUtil.dipToPx(40f)
        params.y = PixelUtil.dipToPx(128f)

        val wmgr = getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // Kept so onDestroy can remove the same view from the same manager.
        windowManager = wmgr
        windowManager!!.addView(overlayView, params)
    }

    protected fun showDetail(addressBook: Contact, position: Int) {
        val intent = Intent(this, AddressBookDetailActivity::class.java)
        intent.putExtra("user_id", addressBook.userId)
        // The department id comes from the contact itself, while forward_msg_id is copied from
        // this activity's own intent.
        intent.putExtra("department_id", addressBook.deptId)
        intent.putExtra("forward_msg_id", getIntent().getStringExtra("forward_msg_id"))
        startActivity(intent)
    }

    fun hideLoading() {
        // The dismiss listener is removed before hiding, so closing the dialog here is not tied to
        // the finish() set in showLoading.
        loadingDialog?.removeDismissListener()
        loadingDialog?.hide()
        loadingDialog = null
    }

    fun showLoading() {
        // Any earlier dialog is closed first, so only one is shown at a time.
        loadingDialog?.hide()
        loadingDialog = null
        loadingDialog = LoadingDialog.Builder(this)
                .setMessage(resources.getString(R.string.core_loading_wait))
                .setCancelable(true)
                .setDismissListener {
                    finish()
                }
                .create()
        loadingDialog!!.show()
    }

    override fun onDestroy() {
        super.onDestroy()
        hideLoading()
        // Dropping every pending callback stops hideOverlayRunnable from touching the overlay
        // after destruction.
        handler.removeCallbacksAndMessages(null)
        // The null check covers the state 4 path in bindData, where initOverlay never ran.
        if (overlayView != null) {
            overlayView!!.visibility = View.GONE
            windowManager!!.removeViewImmediate(overlayView)
        }
    }
}
