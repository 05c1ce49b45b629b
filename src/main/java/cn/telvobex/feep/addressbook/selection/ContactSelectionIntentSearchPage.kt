package cn.telvobex.feep.addressbook.selection

import android.content.Intent

/**
 * The selection page set up from the starting intent: mode ("selectionMode"), whether a pick
 * closes the screen ("selectionFinish"), the data key under which the result is handed back
 * ("dataKey", DataKeeper) and the title ("title"). Opened by the route "/addressBook/list", the
 * callers name them "select_mode" (several people), "data_keep" and "address_title", add
 * "only_user_company" and "start_chat", and read a completed pick as result 2048 ("except_self"
 * needs nothing: the address book source never offers the signed-in user).
 */
class ContactSelectionIntentSearchPage : ContactSelectionPage() {

    fun setIntent(intent: Intent) {
        selectionMode = intent.getIntExtra("selectionMode", SELECT_MODE_SINGLE)
        selectionFinish = intent.getBooleanExtra("selectionFinish", true)
        dataKey = intent.getIntExtra("dataKey", -1)
        title = intent.getStringExtra("title")
        if (intent.hasExtra("address_title")) {
            if (intent.getBooleanExtra("select_mode", false)) selectionMode = SELECT_MODE_MULTIPLE
            dataKey = intent.getIntExtra("data_keep", -1)
            title = intent.getStringExtra("address_title")
            onlyUserCompany = intent.getBooleanExtra("only_user_company", false)
            startChat = intent.getBooleanExtra("start_chat", false)
            resultCode = 2048
        }
    }
}
