package cn.telvobex.feep.addressbook.selection

import android.app.Activity
import android.content.Intent

/**
 * Starts the contact selection screen for a result. The people checked come back in DataKeeper
 * under the data key (with withDefaultSelection, the people kept there beforehand start checked).
 */
class ContactSelectionBuilder(private val activity: Activity) {

    private val intent = Intent(activity, ContactSelectionActivity::class.java)
    private var requestCode = 0
    private var dataKey = -1

    fun withRequestCode(requestCode: Int): ContactSelectionBuilder {
        this.requestCode = requestCode
        return this
    }

    fun withDataKey(dataKey: Int): ContactSelectionBuilder {
        this.dataKey = dataKey
        return this
    }

    /** Several people may be checked; the confirm bar ends the selection. */
    fun withSelectMode(): ContactSelectionBuilder {
        intent.putExtra("selectionMode", ContactSelectionPage.SELECT_MODE_MULTIPLE)
        return this
    }

    fun withTitle(title: String): ContactSelectionBuilder {
        intent.putExtra("title", title)
        return this
    }

    /** The people kept under the data key start checked; without it the selection starts empty. */
    fun withDefaultSelection(): ContactSelectionBuilder {
        intent.putExtra("defaultSelection", true)
        return this
    }

    fun start() {
        intent.putExtra("dataKey", dataKey)
        if (!intent.getBooleanExtra("defaultSelection", false) && dataKey != -1) {
            cn.telvobex.feep.core.common.DataKeeper.getInstance().removeKeepData(dataKey)
        }
        activity.startActivityForResult(intent, requestCode)
    }
}
