/*
 * Declares what a meeting edit screen must support: showing a meeting, contacts, receivers, room
 * names, time range and local attachments, and reporting messages, errors, warnings, progress and
 * completion. It holds no code, so any order of calls is left to callers.
 */
package cn.telvobex.feep.meeting7.ui

import cn.telvobex.feep.core.user.contact.Contact
import cn.telvobex.feep.media.attachments.bean.Attachment
import cn.telvobex.feep.meeting7.ui.bean.MeetingModel

interface MeetingEditView {

    fun showTitleError(title: String)

    fun setSending(enabled: Boolean)

    fun showNames(titles: List<String>)

    fun showMessage(message: String)

    fun showSelectedReceivers(selected: List<Contact>?)

    fun showMeeting(meetingModel: MeetingModel)

    fun setEnabled(enabled: Boolean)

    fun completed()

    fun showContacts(contacts: List<Contact>?)

    fun showMeetingDetail(meeting: MeetingModel)

    fun showHint(hint: String)

    fun showRoomNames(names: List<String>)

    /**
     * All three time values may be null.
     */
    fun showTimeRange(startTime: String?, endTime: String?, hm: String?)

    fun progress(progress: Int)

    fun showError(message: String)

    /**
     * This takes Attachment, while the detail view takes NetworkAttachment.
     */
    fun showAttachments(attachments: List<Attachment>?)

    fun showWarning(s: String)
}
