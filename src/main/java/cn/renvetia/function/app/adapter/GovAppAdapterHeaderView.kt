/*
 * A header row of four shortcut tiles above the module list: to-do, chat, mail and collaboration.
 * Each tile opens its FRouter route when clicked. The chat tile shows only when FunctionManager
 * reports module 14. Views are looked up through a small id cache.
 */
package cn.renvetia.function.app.adapter

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import cn.telvobex.feep.core.common.utils.CommonUtil
import cn.telvobex.feep.core.function.FunctionManager
import cn.squirtlez.frouter.FRouter
import com.renvetia.yq_parks.R

class GovAppAdapterHeaderView : LinearLayout, View.OnClickListener {
    /**
     * Maps view ids to views; it is created on the first lookup.
     */
    private var viewCache: HashMap<Int, View?>? = null

    constructor(context: Context?) : this(context, null)
    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)
    /**
     * Inflates the header into itself before the lookups. The casts need each tile id to be a
     * RelativeLayout in gov_app_header_view.
     */
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context,
        attrs,
        defStyleAttr) {
        inflate(context, R.layout.gov_app_header_view, this)
        (findCachedView(R.id.yq_app_todo_rlayout) as RelativeLayout).setOnClickListener(this)
        (findCachedView(R.id.yq_app_chat_rlayout) as RelativeLayout).setOnClickListener(this)
        (findCachedView(R.id.yq_app_email_rlayout) as RelativeLayout).setOnClickListener(this)
        (findCachedView(R.id.yq_app_xietong_rlayout) as RelativeLayout).setOnClickListener(this)
        (findCachedView(R.id.yq_app_chat_rlayout) as RelativeLayout).visibility =
            if (FunctionManager.hasModule(14)) VISIBLE else GONE
    }

    /**
     * The chat route opens the address book in start-chat mode with a chat title. Ids that match
     * no branch are ignored.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.yq_app_chat_rlayout -> FRouter.build(context, "/addressBook/list")
                .withString("address_title", CommonUtil.getString(R.string.lbl_message_title_chat)).withBool("start_chat", true).go()
            R.id.yq_app_xietong_rlayout -> FRouter.build(context, "/collaboration/create").go()
            R.id.yq_app_todo_rlayout -> FRouter.build(context, "/collaboration/list").go()
            R.id.yq_app_email_rlayout -> FRouter.build(context, "/mail/home").go()
        }
    }

    private fun findCachedView(i: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        // On a miss, the view is found once and stored, so later calls for the same id skip
        // findViewById.
        return viewCache!!.getOrElse(i, { findViewById<View>(i).also { viewCache!![i] = it } })
    }
}
