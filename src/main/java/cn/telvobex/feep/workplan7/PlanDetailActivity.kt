/*
 * Shows one work plan fetched by id and lets the user reply to it. loadDetail asks the provider
 * for the detail off the main thread and passes the result to showDetail on the main thread.
 * showDetail clears the empty view, fills the header, turns each attachment into a downloadable
 * NetworkAttachment and gives the replies to the reply list. replyId is the state the reply flow
 * shares: a tap on a reply row sets it, submitInput sends it with the text, and clearInput forgets
 * it after a successful send, which is followed by a full reload.
 */
package cn.telvobex.feep.workplan7

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.telvobex.android.protocol.entity.workplan.WorkPlanDetailResponse
import cn.telvobex.android.protocol.model.Reply
import cn.telvobex.feep.core.base.component.BaseActivity
import cn.telvobex.feep.core.base.views.FEToolbar
import cn.telvobex.feep.core.common.FEToast
import cn.telvobex.feep.core.network.request.ResponseContent
import cn.telvobex.feep.core.protocol.RequestException
import cn.telvobex.feep.core.protocol.callback.RequestCallback
import cn.telvobex.feep.core.CoreZygote
import cn.telvobex.feep.media.attachments.AttachmentPresenter2
import cn.telvobex.feep.media.attachments.AttachmentView
import cn.telvobex.feep.media.attachments.AudioPlayerDialogFragment
import cn.telvobex.feep.media.attachments.bean.Attachment
import cn.telvobex.feep.media.attachments.callback.AttachmentClickListener
import cn.telvobex.feep.media.attachments.callback.AttachmentProgressProvider
import cn.telvobex.feep.media.attachments.download.DownloadConfig
import cn.telvobex.feep.media.attachments.bean.NetworkAttachment
import cn.telvobex.feep.media.common.FileIcons
import cn.telvobex.feep.workplan7.adapter.PlanAttachmentAdapter
import cn.telvobex.feep.workplan7.adapter.ReplyAdapter
import cn.telvobex.feep.workplan7.callback.ResultCallback
import cn.telvobex.feep.workplan7.provider.PlanDetaiProvider
import cn.telvobex.feep.workplan7.view2.PlanDetailView
import cn.telvobex.feep.workplan7.view2.ReplyInputView
import com.govparks.parksonline.R
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * One work plan: its title, sender, content, attachments and replies; the bar at the bottom
 * replies to the plan, or to the reply whose button was tapped.
 */
class PlanDetailActivity : BaseActivity(), PlanDetailView, ReplyInputView {

    private val provider = PlanDetaiProvider()
    private lateinit var replyAdapter: ReplyAdapter
    private var planId: String = ""
    private var replyId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra leaves the id empty rather than null; start may also put a null id,
        // which ends the same way.
        planId = intent.getStringExtra(EXTRA_ID) ?: ""
        setContentView(R.layout.plan_detail_activity)
        // Loading starts at once, but the result is posted to the main thread and so is handled
        // only after onCreate returns.
        loadDetail()
    }

    override fun toolBar(toolbar: FEToolbar) {
        super.toolBar(toolbar)
        toolbar.setTitle(R.string.module_plan)
    }

    override fun bindView() {
        super.bindView()
        findViewById<RecyclerView>(R.id.rvPlanAttachments).layoutManager = LinearLayoutManager(this)
        val replies = findViewById<RecyclerView>(R.id.rvPlanReplies)
        replies.layoutManager = LinearLayoutManager(this)
        replies.isNestedScrollingEnabled = false
        // replyAdapter is lateinit, so bindListener and showReplies rely on this having run first.
        replyAdapter = ReplyAdapter(this)
        replies.adapter = replyAdapter
    }

    override fun bindListener() {
        super.bindListener()
        replyAdapter.clickListener = object : ResultCallback {
            override fun onResult(msg: String, code: Int) {
                // The callback's msg is kept as the id of the tapped reply and its code is used as
                // the position in replyList, only to put that sender's name in the hint; a missing
                // list or sender gives an empty name.
                replyId = msg
                setHint(getString(R.string.plan_reply_to, replyAdapter.replyList?.get(code)?.sendUser ?: ""))
            }
        }
        findViewById<View>(R.id.tvPlanReplySend).setOnClickListener { submitInput() }
    }

    private fun loadDetail() {
        showLoading(true)
        // The second argument is the message id extra; start never puts it, so launches through
        // start pass null. Any error in the stream shows the empty view instead of the detail.
        provider.requestDetailInfo(planId, intent.getStringExtra(EXTRA_MESSAGE_ID))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    showLoading(false)
                    showDetail(it)
                }, {
                    showLoading(false)
                    showEmptyView()
                })
    }

    override fun showDetail(detail: WorkPlanDetailResponse) {
        // Hiding the empty view first lets a reload after an earlier failure show the detail
        // again.
        resetView()
        showDetailSummary(detail)
        // A null attachment list reaches showAttachments as null and becomes an empty list there.
        showAttachments(detail.attachments?.map { bean ->
            NetworkAttachment().apply {
                setId(bean.id)
                name = bean.name
                // the detail gives the path on the server; a download fetches it from the server address
                path = CoreZygote.getLoginUserServices().serverAddress + bean.href
                type = FileIcons.getFileTypeCode(bean.type)
                // A size that is missing or not a whole number counts as 0: "2048" gives 2048, "2
                // KB" gives 0.
                size = bean.size?.toLongOrNull() ?: 0L
            }
        }?.toMutableList())
        showReplies(detail.replies?.toMutableList())
    }

    override fun showDetailSummary(detail: WorkPlanDetailResponse) {
        findViewById<TextView>(R.id.tvPlanTitle).text = detail.title
        // Null parts are dropped before the join with two spaces, so with no send time only the
        // sender shows.
        findViewById<TextView>(R.id.tvPlanSender).text = listOfNotNull(detail.sendUser, detail.sendTime).joinToString("  ")
        findViewById<TextView>(R.id.tvPlanContent).text = detail.content
    }

    override fun showEmptyView() {
        findViewById<View>(R.id.tvPlanEmpty).visibility = View.VISIBLE
    }

    /** A tap downloads an attachment, or opens it once downloaded; a long press shares it. */
    override fun showAttachments(attachments: MutableList<out Attachment?>?) {
        // Nulls are dropped, and this one list object is passed to both the presenter and the
        // adapter.
        val list = ArrayList<Attachment>(attachments?.filterNotNull() ?: emptyList())
        val recyclerView = findViewById<RecyclerView>(R.id.rvPlanAttachments)
        // One object acts as the presenter's view and as the adapter's click listener, so row taps
        // go to the presenter and its progress comes back to the rows.
        val viewer = object : AttachmentView, AttachmentClickListener {
            // Set only after the object exists, because the presenter's constructor takes this
            // object.
            lateinit var presenter: AttachmentPresenter2

            override fun getContext(): Context = this@PlanDetailActivity

            // Only the changed row is redrawn; the adapter reads its state from the presenter
            // through the progress provider.
            override fun attachmentDownloadProgressChange(index: Int) {
                recyclerView.adapter?.notifyItemChanged(index)
            }

            // Decryption progress is not shown.
            override fun decryptProgressChange(percent: Int) {}

            override fun decryptFileFailed() = FEToast.showMessage(R.string.ms_open_failed)

            // A null intent and an intent no app can handle both end in the same open-failed
            // toast.
            override fun openAttachment(intent: Intent?) {
                try {
                    if (intent != null) startActivity(intent) else FEToast.showMessage(R.string.ms_open_failed)
                } catch (e: ActivityNotFoundException) {
                    FEToast.showMessage(R.string.ms_open_failed)
                }
            }

            override fun playAudioAttachment(attachment: Attachment, path: String) =
                    AudioPlayerDialogFragment.newInstance(attachment, path).show(supportFragmentManager, "audio")

            override fun onAttachmentItemClick(position: Int, attachment: Attachment) = presenter.onAttachmentClick(attachment)

            override fun onAttachmentItemLongClick(position: Int, attachment: Attachment) = presenter.shareAttachment(attachment)

            // Stopping a download hands the attachment to deleteAttachment; resuming starts its
            // download again.
            override fun onAttachmentDownloadStopped(attachment: Attachment) = presenter.deleteAttachment(attachment)

            override fun onAttachmentDownloadResume(attachment: Attachment) = presenter.downloadAttachment(attachment)
        }
        val user = CoreZygote.getLoginUserServices()
        // Downloads use the logged-in user's name and token, the server address and the app's
        // download directory.
        val config = DownloadConfig.DownloadConfigBuilder()
                .setName(user.userName)
                .setDirectory(CoreZygote.getPathServices().downloadDirPath)
                .setToken(user.token)
                .setUrl(user.serverAddress)
                .build()
        // A new presenter and adapter are made each time the detail is shown, so a reload after a
        // reply replaces the previous ones.
        viewer.presenter = AttachmentPresenter2(this, viewer, list, config)
        recyclerView.adapter = PlanAttachmentAdapter(list, AttachmentProgressProvider { viewer.presenter.getAttachmentState(it) }, viewer, false)
    }

    override fun showReplies(list: MutableList<out Reply?>?) {
        // Null entries are dropped, and a null list leaves replyList null; the whole list is then
        // redrawn.
        replyAdapter.replyList = list?.filterNotNull()
        replyAdapter.notifyDataSetChanged()
    }

    override val activity: Activity
        get() = this

    override fun resetView() {
        findViewById<View>(R.id.tvPlanEmpty).visibility = View.GONE
    }

    /**
     * The code is not used; every code gives the same load-error toast.
     */
    override fun showErrorCode(code: Int) {
        FEToast.showMessage(getString(R.string.core_load_error))
    }

    override fun setEditable(editable: Boolean) {
        findViewById<View>(R.id.etPlanReply).isEnabled = editable
    }

    override fun showLoading(loading: Boolean) {
        // Hiding only while the dialog is showing makes extra calls with false do nothing.
        if (loading) app.ui.helper.LoadingDialog.show(this)
        else if (app.ui.helper.LoadingDialog.isShowing()) app.ui.helper.LoadingDialog.hide()
    }

    override fun hideRefreshing() = showLoading(false)

    override fun submitInput() {
        val content = findViewById<EditText>(R.id.etPlanReply).text.toString()
        // Text that is empty after trimming sends nothing; otherwise the text goes out untrimmed.
        if (TextUtils.isEmpty(content.trim())) return
        showLoading(true)
        // replyId is sent as it stands at the tap: null addresses the plan, a value the tapped
        // reply.
        provider.reply(this, planId, replyId, content, null, null, object : RequestCallback<ResponseContent>() {
            override fun onCompleted(response: ResponseContent) {
                showLoading(false)
                // Only error code "0" is success: input and target are reset and the whole detail
                // reloaded, which redraws the replies. Other codes show the server's message and
                // keep the text for another try.
                if ("0" == response.errorCode) {
                    clearInput()
                    loadDetail()
                } else {
                    FEToast.showMessage(response.errorMessage)
                }
            }

            // After the base class handles the failure, loading is hidden and the typed text kept.
            override fun onFailure(exception: RequestException?) {
                super.onFailure(exception)
                showLoading(false)
                FEToast.showMessage(getString(R.string.core_load_error))
            }
        })
    }

    override fun setHint(hintText: String) {
        findViewById<EditText>(R.id.etPlanReply).hint = hintText
    }

    override fun clearInput() {
        // Forgetting the target makes the next send go to the plan, which matches the default hint
        // set below.
        replyId = null
        findViewById<EditText>(R.id.etPlanReply).setText("")
        setHint(getString(R.string.plan_reply_hint))
    }

    companion object {
        private const val EXTRA_ID = "id"
        private const val EXTRA_MESSAGE_ID = "msgId"

        /**
         * Only the plan id goes into the intent; a null id becomes an empty planId in onCreate.
         */
        fun start(context: Context, id: String?) {
            context.startActivity(Intent(context, PlanDetailActivity::class.java).putExtra(EXTRA_ID, id))
        }
    }
}
