package cn.telvobex.feep.addressbook.selection

import android.content.Intent

/**
 * The selection page set up from the starting intent: mode ("selectionMode"), whether a pick
 * closes the screen ("selectionFinish"), the data key under which the result is handed back
 * ("dataKey", DataKeeper) and the title ("title").
 */
class ContactSelectionIntentSearchPage : ContactSelectionPage() {

    fun setIntent(intent: Intent) {
        selectionMode = intent.getIntExtra("selectionMode", SELECT_MODE_SINGLE)
        selectionFinish = intent.getBooleanExtra("selectionFinish", true)
        dataKey = intent.getIntExtra("dataKey", -1)
        title = intent.getStringExtra("title")
    }
}
