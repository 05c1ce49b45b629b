/*
 * Holds the editable state of a recurring plan rule: start and end hour, start and end date
 * position, frequency, plan type, reminder hour and chosen contacts. It turns that state into
 * labels and picker option lists for the view, and sends it as a save or delete request. Frequency
 * 1 uses hours only, frequency 2 the week-name list and frequency 3 the day list; init builds each
 * list once, with the current period followed by the next. Setters change the fields and then push
 * fresh start and end labels through saveDraft. loadFromItem and buildRequest must agree on how a
 * next-day end is encoded.
 */
package cn.telvobex.feep.workplan7.planlist

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils

import cn.telvobex.android.protocol.entity.workplan.PlanNewRuleRequest
import cn.telvobex.android.protocol.entity.workplan.PlanRuleDeleteRequest
import cn.telvobex.feep.addressbook.selection.ContactSelectionBuilder
import cn.telvobex.feep.contact.ContactGroupHolder
import cn.telvobex.feep.core.CoreZygote
import cn.telvobex.feep.core.common.DataKeeper
import cn.telvobex.feep.core.common.FEToast
import cn.telvobex.feep.core.common.utils.CommonUtil
import cn.telvobex.feep.core.user.contact.Contact
import cn.telvobex.feep.workplan7.Plan7MainActivity
import cn.telvobex.feep.workplan7.model.PlanStatisticsListItem
import cn.telvobex.feep.workplan7.provider.PlanNewRuleProvider
import cn.telvobex.feep.workplan7.view2.PlanEditView

import com.govparks.parksonline.R

import org.greenrobot.eventbus.EventBus

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class PlanRuleEditPresenter(private val mView: PlanEditView, val mContext: Context) {
    private val provider = PlanNewRuleProvider()
    /**
     * Nullable reminder hour that starts at 1 and is reset to 1 when a loaded item has no value;
     * getAwokeOffset dereferences it with !!.
     */
    var awokeTime: Int? = 1
        private set
    /**
     * Serves both as the picker's request code and as the DataKeeper key, so openUserPicker and
     * onActivityResult depend on this one value.
     */
    val requestCode = 102

    private var startHour = 0
    /**
     * Dates are 1-based positions in the week or day list, so values above 7 (weekly) or 31
     * (monthly) name the next week or month; the label builders read index date - 1 and need at
     * least 1.
     */
    private var startDate = 0

    private var endDate = 0
    /**
     * For frequency 1, values above 24 mean the next day, e.g. 33 is next day 9:00, matching that
     * entry's index in hourDisplayTexts.
     */
    private var endHour = 1

    private var planType = 1
    var frequency = 1
        private set
    private var planId = "0"

    private var selectedUsers: List<Contact>? = null

    /**
     * 48 entries: indices 0 to 24 are 0:00 to 24:00 and 25 to 47 are next day 1:00 to 23:00, so an
     * index past 24 equals the hour plus 24.
     */
    private val hourDisplayTexts = mutableListOf<String>()
    /**
     * 14 entries, seven week names then the same seven with the next prefix; dayDisplayTexts
     * likewise holds 31 days then the next month's 31.
     */
    private val weekDisplayTexts = mutableListOf<String>()
    private val dayDisplayTexts = mutableListOf<String>()
    /**
     * 23 texts, for 1 to 23 hours.
     */
    private val remindHourDisplayTexts = mutableListOf<String>()

    init {
        // The array needs at least seven items, since buildWeeks reads indices 0 to 6.
        val weeks = mContext.resources.getStringArray(R.array.plan_rule_weeks).toList()
        buildHours()
        buildRemindHours()
        buildWeeks(weeks)
        buildDays()
    }

    private fun buildHours() {
        for (hour in 0..24) {
            hourDisplayTexts.add("$hour:00")
        }
        for (nextHour in 1..23) {
            val nextDay = mContext.getString(R.string.plan_rule_next_day)
            hourDisplayTexts.add("$nextDay $nextHour" + ":00")
        }
    }

    private fun buildRemindHours() {
        for (remindHour in 1..23) {
            val nextHourText = mContext.getString(R.string.plan_rule_next_hour)
            remindHourDisplayTexts.add(String.format(nextHourText, remindHour))
        }
    }

    private fun buildWeeks(weeks: List<String>) {
        for (i in 0..6) {
            weekDisplayTexts.add(weeks[i])
        }
        for (i in 0..6) {
            weekDisplayTexts.add(mContext.getString(R.string.plan_rule_next) + weeks[i])
        }
    }

    private fun buildDays() {
        for (day in 0..30) {
            dayDisplayTexts.add((day + 1).toString() + mContext.getString(R.string.plan_rule_day))
        }
        for (nextDay in 0..30) {
            dayDisplayTexts.add(mContext.getString(R.string.plan_rule_next_month) + (nextDay + 1) + mContext.getString(R.string.plan_rule_day))
        }
    }

    fun openUserPicker(activity: Activity) {
        // An existing selection is stored under the key handed to the picker; a null or empty one
        // stores nothing.
        if (CommonUtil.nonEmptyList(selectedUsers)) {
            DataKeeper.getInstance().keepDatas(requestCode, selectedUsers)
        }

        val picker = ContactSelectionBuilder(activity)
        picker.withRequestCode(requestCode)
        picker.withDataKey(requestCode)
        picker.withSelectMode()
        picker.withTitle(CommonUtil.getString(R.string.lbl_message_title_plan_choose))
        picker.withDefaultSelection()
        picker.start()
    }

    /**
     * With endHour 9, awokeTime 3 gives 6, awokeTime 12 gives -(24 - 3) = -21, and equal values
     * give 0.
     */
    fun getAwokeOffset(): Int {
        val alarm = awokeTime!!
        return if (alarm < endHour) {
            endHour - alarm
        } else if (alarm > endHour) {
            -(24 - (alarm - endHour))
        } else {
            0
        }
    }

    fun setEndDateTime(endDateText: String, endTimeText: String) {
        when (frequency) {
            1 -> {
                // The list index is the hour itself, so next day 9:00 gives 33; a text not in the
                // list gives -1.
                endHour = hourDisplayTexts.indexOf(endTimeText)
            }
            2 -> {
                // Weekly and monthly ends keep only the hour from the text and store the list
                // position plus one as the end date.
                endHour = parseHour(endTimeText)
                endDate = weekDisplayTexts.indexOf(endDateText) + 1
            }
            3 -> {
                endHour = parseHour(endTimeText)
                endDate = dayDisplayTexts.indexOf(endDateText) + 1
            }
        }
        mView.saveDraft(buildStartLabel(startHour), buildEndLabel(endHour))
    }

    fun changeFrequency(type: Int) {
        frequency = type
        // Each change resets to an 18:00 start and a 9:00 end; the daily case moves the end to 33,
        // next day 9:00.
        startHour = 18
        endHour = 9
        when (type) {
            1 -> {
                refreshRepeatView(1)
                endHour = 33
            }
            3 -> {
                // Day 29 to position 36, the 5th of the next month.
                startDate = 29
                endDate = 36
                refreshRepeatView(3)
            }
            2 -> {
                // Week position 5 to position 8, the first entry of the next week.
                startDate = 5
                endDate = 8
                refreshRepeatView(2)
            }
        }
        mView.saveDraft(buildStartLabel(startHour), buildEndLabel(endHour))
    }

    /**
     * Applies the same per-type defaults as changeFrequency, but also records planType, which
     * refreshRepeatView compares with 4.
     */
    fun setPlanType(type: Int) {
        planType = type
        startHour = 18
        endHour = 9
        when (type) {
            1 -> {
                endHour = 33
                setFrequencyAndRefresh(1)
            }
            2 -> {
                startDate = 5
                endDate = 8
                setFrequencyAndRefresh(2)
            }
            3 -> {
                startDate = 29
                endDate = 36
                setFrequencyAndRefresh(3)
            }
            4 -> {
                // Type 4 forces frequency 1, then changeFrequency(1) applies the daily defaults,
                // so the end becomes 33 and the repeat view is refreshed twice.
                setFrequencyAndRefresh(1)
                changeFrequency(frequency)
            }
        }
        mView.saveDraft(buildStartLabel(startHour), buildEndLabel(endHour))
    }

    private fun setFrequencyAndRefresh(frequency: Int) {
        // The stored value turns anything above 3 into 1, while refreshRepeatView receives the
        // parameter as given, which shadows the property.
        this.frequency = if (frequency > 3) 1 else frequency
        refreshRepeatView(frequency)
    }

    private fun refreshRepeatView(repeatType: Int) {
        mView.setItemStatus(repeatType, planType == 4)
    }

    fun setAwokeTime(time: Int) {
        awokeTime = time
    }

    fun getRemindHours(): List<String> {
        // Dates more than one position apart offer all 23 texts; otherwise the list is cut to the
        // hours from start to end, adding 24 for a weekly or monthly end on a later date. Example:
        // daily 18 to 33 gives span 15.
        return if (Math.abs(endDate - startDate) > 1) {
            remindHourDisplayTexts
        } else {
            val span = endHour - startHour + if (frequency != 1 && endDate > startDate) 24 else 0
            remindHourDisplayTexts.subList(0, Math.min(span, remindHourDisplayTexts.size))
        }
    }

    fun setStartDateTime(startDateText: String, startTimeText: String) {
        when (frequency) {
            1 -> {
                // % 24 maps a next-day pick to its plain hour and 24:00 to 0, keeping startHour
                // within 0 to 23; an end not after the start moves to one hour after it.
                val hour = hourDisplayTexts.indexOf(startTimeText) % 24
                startHour = hour
                if (endHour <= hour) {
                    endHour = hour + 1
                }
            }
            2 -> {
                startHour = parseHour(startTimeText)
                startDate = weekDisplayTexts.indexOf(startDateText) + 1
                alignEndToStart()
            }
            3 -> {
                startHour = parseHour(startTimeText)
                startDate = dayDisplayTexts.indexOf(startDateText) + 1
                alignEndToStart()
            }
        }
        mView.saveDraft(buildStartLabel(startHour), buildEndLabel(endHour))
    }

    private fun alignEndToStart() {
        // Only an end date on or before the start moves: it becomes the start date, and the end
        // hour is kept at least one hour later.
        if (endDate <= startDate) {
            endDate = startDate
            if (endHour <= startHour) {
                endHour = startHour + 1
            }
        }
    }

    fun hasSelectedUsers(): Boolean {
        return !CommonUtil.isEmptyList(selectedUsers)
    }

    fun submitRule() {
        // The view's planType text, sent as the title, must be non-empty and at least one contact
        // chosen, otherwise a toast shows and nothing is sent.
        if (TextUtils.isEmpty(mView.planType)) {
            FEToast.showMessage(mContext.getString(R.string.plan_rule_input_title_hint))
            return
        } else if (CommonUtil.isEmptyList(selectedUsers)) {
            FEToast.showMessage(mContext.getString(R.string.plan_rule_selected_personal_hint))
            return
        }

        provider.submitRule(buildRequest())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe({
                    // Only the result "0" counts as success; other results do nothing and errors
                    // are only printed, so the screen stays open.
                    if (TextUtils.equals(it, "0")) {
                        FEToast.showMessage(mContext.getString(R.string.plan_rule_submit_hint))
                        returnToMain()
                    }
                }, { it.printStackTrace() })
    }

    private fun parseStartHour(startTime: String): Int {
        // A missing or colon-less start time falls back to hour 0.
        return if (!TextUtils.isEmpty(startTime) && startTime.contains(":")) startTime.split(":")[0].toInt() else 0
    }

    private fun parseHour(time: String): Int {
        return time.split(":")[0].toInt()
    }

    /**
     * Reverses buildRequest's encoding: "09:00" with endDate "1" on a daily rule gives 33; a time
     * without a colon gives 1 in either branch.
     */
    private fun parseEndHour(endTime: String, endDate: String, frequency: Int): Int {
        // a daily rule ending on the next day keeps its end hour above 24
        return if (frequency == 1 && TextUtils.equals("1", endDate)) {
            if (endTime.contains(":")) endTime.split(":")[0].toInt() + 24 else 1
        } else {
            if (endTime.contains(":")) endTime.split(":")[0].toInt() else 1
        }
    }

    private fun parseEndDay(endDate: String?, frequency: Int): Int {
        // On a daily rule the "1" only marks the next day, already folded into the end hour, so
        // the end date becomes 0; empty or null also gives 0.
        return if (frequency == 1 && TextUtils.equals("1", endDate)) {
            0
        } else if (TextUtils.isEmpty(endDate) || endDate == null) 0 else endDate.toInt()
    }

    fun loadFromItem(item: PlanStatisticsListItem) {
        // id, startTime, endTime, endDate, fqcy, planType and users must be non-null, or the !!
        // throws.
        planId = item.id!!
        startHour = parseStartHour(item.startTime!!)

        val startDate = item.startDate
        this.startDate = if (TextUtils.isEmpty(startDate) || startDate == null) 0 else startDate.toInt()

        endHour = parseEndHour(item.endTime!!, item.endDate!!, item.fqcy!!)
        endDate = parseEndDay(item.endDate, item.fqcy!!)

        val awoke = item.awoke
        awokeTime = if (TextUtils.isEmpty(awoke) || awoke == null) 1 else awoke.toInt()

        planType = item.planType!!
        frequency = item.fqcy!!
        // users is a comma-separated id list, the same shape buildRequest writes.
        selectedUsers = CoreZygote.getContactRepository().getContactsByIds(item.users!!.split(","))
        mView.saveDraft(buildStartLabel(startHour), buildEndLabel(endHour))
        if (!CommonUtil.isEmptyList(selectedUsers)) {
            mView.showFiles(selectedUsers!!)
        }
    }

    private fun buildRequest(): PlanNewRuleRequest {
        val request = PlanNewRuleRequest()
        // planId stays "0" unless loadFromItem set it.
        request.id = planId
        request.planType = planType.toString()
        request.title = mView.planType
        request.fqcy = frequency.toString()
        // Hours are sent as HH:00 without the next-day offset, which for a daily rule survives
        // only as endDate "1". Example: endHour 33 gives "09:00" and "1".
        request.startTime = formatHour(startHour % 24)
        request.endTime = formatHour(endHour % 24)
        request.startDate = startDate.toString()
        request.endDate = if (frequency == 1 && endHour > 24) "1" else endDate.toString()

        val builder = StringBuilder()
        // Joins user ids with commas and no trailing comma; a null selection leaves users empty.
        selectedUsers?.map { it.userId }?.forEachIndexed { index, user ->
            builder.append(user).append(if (index != selectedUsers!!.size - 1) "," else "")
        }
        request.users = builder.toString()

        // Reminder hour and tip go out only when the view reports isEditable; an empty view title
        // falls back to the default remind hint.
        if (mView.isEditable) {
            request.awoke = awokeTime.toString()
            request.tips = if (TextUtils.isEmpty(mView.title)) mContext.getString(R.string.plan_rule_remind_hint) else mView.title
        }
        return request
    }

    private fun returnToMain() {
        // Brings an existing Plan7MainActivity forward, clearing activities above it; the view is
        // finished in every case, which requires mView to be an Activity, then a
        // ContactGroupHolder event is posted.
        if (CoreZygote.getActivityManager().hasActivity(Plan7MainActivity::class.java)) {
            val intent = Intent(mContext, Plan7MainActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            mContext.startActivity(intent)
        }
        (mView as Activity).finish()
        EventBus.getDefault().post(ContactGroupHolder())
    }


    /**
     * 0 to 9 are zero-padded, e.g. 9 gives "09:00" and 18 gives "18:00".
     */
    private fun formatHour(hour: Int) = when (hour) {
        in 0..9 -> "0$hour:00"
        else -> if (hour < 10) "0" else "$hour:00"
    }

    private fun buildStartLabel(hour: Int) =
            when (frequency) {
                1 -> "$hour:00"
                3 -> "${dayDisplayTexts[startDate - 1]} $hour:00"
                2 -> "${weekDisplayTexts[startDate - 1]} $hour:00"
                else -> ""
            }

    private fun buildEndLabel(hour: Int) =
            when (frequency) {
                // Example: 33 gives the next-day text and 9:00; 24 stays "24:00".
                1 -> if (hour > 24) "${mContext.getString(R.string.plan_rule_next_day)} ${hour % 24}:00" else "$hour:00"
                3 -> "${dayDisplayTexts[endDate - 1]} $hour:00"
                2 -> "${weekDisplayTexts[endDate - 1]} $hour:00"
                else -> ""
            }

    fun buildRemindLabel(index: Int) =
            when (frequency) {
                // A daily index above 24 reads as next day; otherwise the every-day prefix is
                // used.
                1 -> if (index > 24) "${mContext.getString(R.string.plan_rule_next_day)} ${index % 24}:00" else "${mContext.getString(R.string.plan_rule_every_day)}$index:00"
                3 -> {
                    // a negative index points to the day before the end date
                    val day = dayDisplayTexts[if (index < 0) endDate - 2 else endDate - 1]
                    "$day ${Math.abs(index)}:00"
                }
                2 -> {
                    val day = weekDisplayTexts[if (index < 0) endDate - 2 else endDate - 1]
                    "$day ${Math.abs(index)}:00"
                }
                else -> ""
            }

    /**
     * Without isEndClick: 1:00 up to the start hour, or up to 24:00 when the start is 0; with it,
     * the hours after the start up to 24:00. Start 18 gives 1:00–18:00 or 19:00–24:00.
     */
    fun getEndHourOptions(isEndClick: Boolean): List<String> {
        return if (!isEndClick) {
            hourDisplayTexts.subList(1, if (startHour == 0) 25 else startHour + 1)
        } else {
            hourDisplayTexts.subList(startHour + 1, 25)
        }
    }

    fun getStartHourOptions(isEndClick: Boolean): List<String> {
        return if (isEndClick) {
            // End 33 gives 9:00 to 23:00, an end at or below 24 gives 0:00 to 23:00; the other
            // branch gives 24 entries from one hour after the start into the next-day texts, e.g.
            // start 18 gives 19:00 through next day 18:00.
            val start = endHour - 24
            hourDisplayTexts.subList(if (start <= 0) 0 else start, 24)
        } else {
            hourDisplayTexts.subList(startHour + 1, 24 + startHour + 1)
        }
    }

    fun getEndDayOptions(isEndClick: Boolean): List<String> {
        return if (isEndClick) {
            // Starts at endDate - 31, or - 30 when the end is exactly 24, clamped to 0, and stops
            // after day 31; endDate 36 with endHour 9 gives days 6 to 31.
            var start = if (endHour == 24) endDate - 30 else endDate - 31
            if (start <= 0) start = 0
            dayDisplayTexts.subList(start, 31)
        } else {
            dayDisplayTexts.subList(0, 31)
        }
    }

    fun getStartDayOptions(isEndClick: Boolean): List<String> {
        return if (isEndClick) {
            dayDisplayTexts.subList(0, 31)
        } else {
            // 31 days from startDate into the next month, one fewer at a 0:00 start; startDate 29
            // and startHour 18 give day 29 through next month's 29th.
            dayDisplayTexts.subList(startDate - 1, startDate + 31 - if (startHour == 0) 1 else 0)
        }
    }

    fun getEndWeekOptions(isEndClick: Boolean): List<String> {
        return if (isEndClick) {
            // Same scheme with seven positions: endDate 8 with endHour 9 gives start 0 and all
            // seven names.
            var start = if (endHour == 24) endDate - 7 else endDate - 8
            if (start <= 0) start = 0
            weekDisplayTexts.subList(start, 7)
        } else {
            weekDisplayTexts.subList(0, 7)
        }
    }

    fun getStartWeekOptions(isEndClick: Boolean): List<String> {
        return if (isEndClick) {
            weekDisplayTexts.subList(0, 7)
        } else {
            // startDate 5 with startHour 18 gives positions 5 to 7 followed by the next week's
            // first four entries.
            weekDisplayTexts.subList(startDate - 1, startDate + 7 - if (startHour == 0) 1 else 0)
        }
    }

    fun getRemindHourOptions(isEndClick: Boolean): List<String> {
        val start = if (isEndClick && frequency == 2) {
            // An end in the first week (or month), or an end hour of exactly 24, shows the whole day. The
            // list always stops before 24:00.
            if (endHour == 24 || endDate <= 7) 0 else endHour
        } else if (isEndClick && frequency == 3) {
            // Example: monthly endDate 36 with endHour 9 gives 9:00 to 23:00.
            if (endHour == 24 || endDate <= 31) 0 else endHour
        } else {
            0
        }
        return hourDisplayTexts.subList(start, 24)
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Reads back the selection stored under the same key that openUserPicker hands to the
        // picker, and removes it, so the next rule's picker does not start with it.
        if (requestCode == this.requestCode && DataKeeper.getInstance().getKeepDatas(requestCode) != null) {
            selectedUsers = DataKeeper.getInstance().getKeepDatas(requestCode) as List<Contact>
            DataKeeper.getInstance().removeKeepData(requestCode)
            mView.showFiles(selectedUsers!!)
        }
    }

    fun deleteRule(id: String) {
        // Handles the result like submitRule: "0" shows the delete toast and leaves through
        // returnToMain.
        provider.deleteRule(PlanRuleDeleteRequest(id))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe({
                    if (TextUtils.equals(it, "0")) {
                        FEToast.showMessage(mContext.getString(R.string.plan_rule_delete_success))
                        returnToMain()
                    }
                }, { it.printStackTrace() })
    }

    fun getEndHourDisplay(): List<String> {
        // 1:00 to 24:00, the first day's end hours.
        return hourDisplayTexts.subList(1, 25)
    }

    fun getStartHourDisplay(): List<String> {
        // 0:00 to 23:00, excluding 24:00 and the next-day texts.
        return hourDisplayTexts.subList(0, 24)
    }
}
