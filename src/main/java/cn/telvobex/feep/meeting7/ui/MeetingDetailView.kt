/*
 * Declares what a meeting detail screen must support: toggling three buttons and refresh state,
 * filling meeting info, replies, receivers and attachments, and reporting submit results, progress
 * and failures. It holds no code, so any order of calls is left to implementers and callers.
 */
package cn.telvobex.feep.meeting7.ui

import cn.telvobex.feep.core.user.contact.Contact
import cn.telvobex.feep.media.attachments.bean.NetworkAttachment
import cn.telvobex.feep.meeting7.ui.bean.MeetingReply

interface MeetingDetailView {
    /**
     * The three flags go in order to the first, second and third button.
     */
    fun setButtonsState(firstBtnEnabled: Boolean, secondBtnEnabled: Boolean, thirdBtnEnabled: Boolean)

    fun setRefreshing(b: Boolean)

    fun clearContent()

    fun onRefreshFinished()

    fun getMeetingId(): String

    fun showReceivers(seltected: List<Contact>?, title: String)

    fun onSubmitSuccess()

    fun resetForm()

    fun dismissDialog()

    fun showDraftSaved()

    fun setSubmitEnabled(enabled: Boolean)

    fun showNoNetwork()

    fun showResult(success: Boolean, email: String, name: String)

    /**
     * Title and both times are required; the other five values may be null.
     */
    fun fillMeetingInfo(title: String, startTime: String, endTime: String, rooms: String?, contact: String?, sender: String?, join: String?, ipc: String?)

    fun showReplies(replies: List<MeetingReply>?)

    fun progress(percent: Int)

    fun hideEmptyView()

    fun onLoadFailed()

    fun showAttachments(attachments: List<NetworkAttachment>?)

    fun clearAttachments()
}
