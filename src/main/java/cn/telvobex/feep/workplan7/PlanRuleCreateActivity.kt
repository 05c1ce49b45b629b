/*
 * Edits one plan submission rule through PlanRuleEditPresenter, which holds its frequency, times,
 * reminder and people. The rule arrives as JSON in the intent; without it the screen starts a new
 * daily rule. The frequency buttons, the wheel pickers and the people picker each report to the
 * presenter, and showFiles, saveDraft and setItemStatus put the presenter's values on screen. The
 * toolbar's save calls presenter.submitRule, and activity results are passed on to the presenter.
 */
package cn.telvobex.feep.workplan7

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.RadioGroup
import android.widget.Switch
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.telvobex.feep.core.base.component.BaseActivity
import cn.telvobex.feep.core.base.views.FEToolbar
import cn.telvobex.feep.core.common.utils.GsonUtil
import cn.telvobex.feep.core.user.contact.Contact
import cn.telvobex.feep.workplan7.adapter.PlanUserAdapter
import cn.telvobex.feep.workplan7.model.PlanStatisticsListItem
import cn.telvobex.feep.workplan7.planlist.PlanRuleEditPresenter
import cn.telvobex.feep.workplan7.view.WheelPickerDialogFragment
import cn.telvobex.feep.workplan7.view2.PlanEditView
import com.govparks.parksonline.R

/**
 * Creates a plan submission rule, or edits or deletes the one it is given: its title, how often
 * (day, week, month), the submission time, the reminder and the people who submit.
 */
class PlanRuleCreateActivity : BaseActivity(), PlanEditView {

    private lateinit var presenter: PlanRuleEditPresenter
    private var item: PlanStatisticsListItem? = null
    /**
     * True while setItemStatus checks a button in code, so the change listener ignores that check.
     */
    private var settingFrequency = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The item is null when no rule was given, which bindData treats as a new rule.
        item = GsonUtil.getInstance().fromJson(intent.getStringExtra(EXTRA_ITEM), PlanStatisticsListItem::class.java)
        presenter = PlanRuleEditPresenter(this, this)
        setContentView(R.layout.plan_rule_create_activity)
    }

    override fun toolBar(toolbar: FEToolbar) {
        super.toolBar(toolbar)
        toolbar.setTitle(R.string.plan_rule_setting)
        toolbar.setRightText(R.string.plan_rule_save)
        toolbar.setRightTextClickListener { presenter.submitRule() }
    }

    override fun bindData() {
        super.bindData()
        findViewById<RecyclerView>(R.id.rvUsers).layoutManager = LinearLayoutManager(this)
        val rule = item
        // A new rule starts at frequency 1 (day), with blank fields and the delete button left
        // hidden.
        if (rule == null) {
            presenter.setPlanType(1)
            return
        }
        findViewById<EditText>(R.id.etRuleTitle).setText(rule.title)
        // The reminder switch is on when the rule has any awoke value.
        findViewById<Switch>(R.id.swRemind).isChecked = !rule.awoke.isNullOrEmpty()
        findViewById<View>(R.id.tvDeleteRule).visibility = View.VISIBLE
        presenter.loadFromItem(rule)
        // The radio group follows the frequency the presenter read from the rule; setItemStatus
        // does not use its second argument.
        setItemStatus(presenter.frequency, false)
    }

    override fun bindListener() {
        super.bindListener()
        // A user's choice is passed on as 1, 2 or 3; a check made by setItemStatus is skipped.
        findViewById<RadioGroup>(R.id.rgFrequency).setOnCheckedChangeListener { _, checkedId ->
            if (!settingFrequency) presenter.changeFrequency(frequencyOf(checkedId))
        }
        findViewById<View>(R.id.tvStartTime).setOnClickListener { pickStart() }
        findViewById<View>(R.id.tvEndTime).setOnClickListener { pickEnd() }
        findViewById<View>(R.id.tvRemindTime).setOnClickListener { pickRemind() }
        findViewById<View>(R.id.tvUsers).setOnClickListener { presenter.openUserPicker(this) }
        // Deletes only when the rule has an id; with no rule the tap does nothing.
        findViewById<View>(R.id.tvDeleteRule).setOnClickListener { item?.id?.let { presenter.deleteRule(it) } }
    }

    /**
     * rbWeek gives 2, rbMonth 3, and any other button, rbDay among them, 1.
     */
    private fun frequencyOf(checkedId: Int) = when (checkedId) {
        R.id.rbWeek -> 2
        R.id.rbMonth -> 3
        else -> 1
    }

    /**
     * Each list becomes one wheel with -1 as its start position; the confirm callback gets one
     * value per wheel, in the order given.
     */
    private fun picker(title: Int, vararg wheels: List<String>, onConfirm: (List<String?>) -> Unit) {
        val dialog = WheelPickerDialogFragment()
        dialog.title = getString(title)
        wheels.forEach { dialog.addWheelData(it, -1) }
        dialog.confirmListener = onConfirm
        dialog.show(supportFragmentManager, "plan_rule_wheel")
    }

    /**
     * Weekly and monthly rules pick a day and an hour on two wheels, so frequency 2 gives it[0]
     * from the week options and it[1] from the hours; a daily rule has one hour wheel and an empty
     * day.
     */
    private fun pickStart() = when (presenter.frequency) {
        2 -> picker(R.string.plan_rule_start_time, presenter.getStartWeekOptions(true), presenter.getStartHourDisplay()) {
            presenter.setStartDateTime(it[0]!!, it[1]!!)
        }
        3 -> picker(R.string.plan_rule_start_time, presenter.getStartDayOptions(true), presenter.getStartHourDisplay()) {
            presenter.setStartDateTime(it[0]!!, it[1]!!)
        }
        else -> picker(R.string.plan_rule_start_time, presenter.getStartHourDisplay()) { presenter.setStartDateTime("", it[0]!!) }
    }

    /**
     * Follows pickStart, with false passed to the option lists and the result sent to
     * setEndDateTime.
     */
    private fun pickEnd() = when (presenter.frequency) {
        2 -> picker(R.string.plan_rule_end_time, presenter.getStartWeekOptions(false), presenter.getEndHourDisplay()) {
            presenter.setEndDateTime(it[0]!!, it[1]!!)
        }
        3 -> picker(R.string.plan_rule_end_time, presenter.getStartDayOptions(false), presenter.getEndHourDisplay()) {
            presenter.setEndDateTime(it[0]!!, it[1]!!)
        }
        else -> picker(R.string.plan_rule_end_time, presenter.getStartHourOptions(false)) { presenter.setEndDateTime("", it[0]!!) }
    }

    private fun pickRemind() {
        val hours = presenter.getRemindHours()
        picker(R.string.plan_rule_remind_time, hours) {
            // The reminder is stored as the chosen option's 1-based position, so the third option
            // gives 3, and its text is shown.
            presenter.setAwokeTime(hours.indexOf(it[0]) + 1)
            findViewById<TextView>(R.id.tvRemindTime).text = it[0]
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        presenter.onActivityResult(requestCode, resultCode, data)
    }

    /** The reminder text. */
    override val title: String
        get() = findViewById<EditText>(R.id.etRemindTips).text.toString()

    override fun setItemStatus(planType: Int, checked: Boolean) {
        // The flag is raised around check, which fires the change listener, and lowered after.
        settingFrequency = true
        findViewById<RadioGroup>(R.id.rgFrequency).check(when (planType) {
            2 -> R.id.rbWeek
            3 -> R.id.rbMonth
            else -> R.id.rbDay
        })
        settingFrequency = false
    }

    /** Whether the people are reminded. */
    override val isEditable: Boolean
        get() = findViewById<Switch>(R.id.swRemind).isChecked

    override fun showFiles(files: List<Contact>?) {
        // Names are joined with the ideographic comma, and a missing name counts as empty; a null
        // list leaves the text empty and hands the adapter null.
        findViewById<TextView>(R.id.tvUsers).text = files?.joinToString("、") { it.name ?: "" }
        findViewById<RecyclerView>(R.id.rvUsers).adapter = PlanUserAdapter(this, files)
    }

    /** Shows the submission start and end. */
    override fun saveDraft(title: String, planType: String) {
        findViewById<TextView>(R.id.tvStartTime).text = title
        findViewById<TextView>(R.id.tvEndTime).text = planType
    }

    /** The rule's title. */
    override val planType: String
        get() = findViewById<EditText>(R.id.etRuleTitle).text.toString()

    companion object {
        private const val EXTRA_ITEM = "data"

        /** Edits the given rule, or creates one when it is null. */
        fun start(context: Context, item: PlanStatisticsListItem?) {
            val intent = Intent(context, PlanRuleCreateActivity::class.java)
            // The rule goes as JSON and is parsed back in onCreate; a null rule leaves the extra
            // out.
            if (item != null) intent.putExtra(EXTRA_ITEM, GsonUtil.getInstance().toJson(item))
            context.startActivity(intent)
        }
    }
}
