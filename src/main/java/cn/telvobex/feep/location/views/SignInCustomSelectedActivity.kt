/*
 * Shows the saved locations in a list with one preselected and sends the chosen one back to the
 * sign-in main tab. bindData loads the locations and asks findSelectedIndex which row to mark.
 * Choosing an item, the toolbar navigation and the back key all go through returnToMainTab. The
 * right toolbar text opens SignInCustomModifyActivity, and a RESULT_OK reply reloads the list.
 */
package cn.telvobex.feep.location.views

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager

import cn.telvobex.feep.core.CoreZygote
import cn.telvobex.feep.core.base.component.BaseEditableActivity
import cn.telvobex.feep.core.base.views.FEToolbar
import cn.telvobex.feep.location.SignInMainTabActivity
import cn.telvobex.feep.location.adapter.SelectedLocationAdapter
import cn.telvobex.feep.location.bean.LocationSaveItem
import cn.telvobex.feep.location.gps.LocationSaveUtils
import cn.telvobex.feep.location.holder.SelectedItemEvent

import com.govparks.parksonline.R

import kotlinx.android.synthetic.main.location_custom_selected_layout.*

import org.greenrobot.eventbus.EventBus

class SignInCustomSelectedActivity : BaseEditableActivity(), SelectedLocationAdapter.OnLocationChosenListener {
    private var toolbar: FEToolbar? = null
    private var adapter: SelectedLocationAdapter? = null
    private var saveItems: List<LocationSaveItem>? = mutableListOf()

    /**
     * Gives the row to preselect. With an empty poiId it is the first item whose isCheck is true;
     * otherwise it is the first item with that poiId. It gives -1 when nothing matches or
     * saveItems is null.
     */
    private fun findSelectedIndex(poiId: String): Int {
        return if (TextUtils.isEmpty(poiId)) {
            saveItems?.map { it.isCheck }?.indexOf(true) ?: -1
        } else {
            saveItems?.map { it.poiId }?.indexOf(poiId) ?: -1
        }
    }

    /**
     * finish() only schedules the close, so the event posted after it still reads the adapter's
     * selection. CLEAR_TOP with SINGLE_TOP brings back the main tab instance already on the stack
     * instead of creating a new one. Nothing is started when that activity is absent.
     */
    private fun returnToMainTab() {
        finish()
        EventBus.getDefault().post(SelectedItemEvent(adapter?.getSelectedItem()))

        val intent = Intent()
        intent.flags =
            Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        if (CoreZygote.getActivityManager().hasActivity(SignInMainTabActivity::class.java)) {
            intent.setClass(this, SignInMainTabActivity::class.java)
            startActivity(intent)
        }
    }

    override fun bindData() {
        super.bindData()
        mRecyclerView!!.layoutManager = LinearLayoutManager(this)
        mRecyclerView!!.itemAnimator = DefaultItemAnimator()

        saveItems = LocationSaveUtils.getAllLocations()
        // A missing extra becomes an empty string, so the selection falls back to the stored
        // isCheck flags.
        val selectedId: String = intent?.getStringExtra(SELECTED_ID) ?: ""
        adapter = SelectedLocationAdapter(
            saveItems,
            findSelectedIndex(selectedId),
            this
        )
        mRecyclerView!!.adapter = adapter
    }

    override fun bindListener() {
        super.bindListener()
        toolbar!!.setNavigationOnClickListener { returnToMainTab() }
        toolbar!!.setRightTextColor(Color.parseColor("#28B9FF"))
        toolbar!!.setRightTextClickListener {
            val intent = Intent(this, SignInCustomModifyActivity::class.java)
            // This request code must match the 1033 branch in onActivityResult.
            startActivityForResult(intent, 1033)
        }
    }

    override fun onLocationChosen(saveItem: LocationSaveItem?) {
        returnToMainTab()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when(requestCode){
            1033 -> {
                if(resultCode == Activity.RESULT_OK){
                    val saveItemList = LocationSaveUtils.getAllLocations()
                    saveItems = saveItemList
                    // No poi id is known after editing, so the selection is restored from the
                    // reloaded items' isCheck flags.
                    adapter?.setItems(saveItemList,findSelectedIndex(""))
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.location_custom_selected_layout)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) { // 返回键
            returnToMainTab()
        }
        // The back key is still passed to super after returnToMainTab has begun finishing the
        // activity.
        return super.onKeyDown(keyCode, event)
    }

    override fun toolBar(toolbar: FEToolbar) {
        super.toolBar(toolbar)
        this.toolbar = toolbar
        toolbar.title = resources.getString(R.string.location_custom_selected_title)
        toolbar.setRightText(resources.getString(R.string.location_custom_toolbar_right_but))
    }

    companion object {
        private const val SELECTED_ID = "selected_id"

        /**
         * The poiId passed here becomes the SELECTED_ID extra that bindData reads.
         */
        fun start(context: Context, poiId: String) {
            val contact = Intent(context, SignInCustomSelectedActivity::class.java)
            contact.putExtra(SELECTED_ID, poiId)
            context.startActivity(contact)
        }
    }
}
