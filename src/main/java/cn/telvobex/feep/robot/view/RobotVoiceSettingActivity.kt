/*
 * Shows one switch whose checked state is read from SpUtil under a fixed key, defaulting to true,
 * and written back under that key on every toggle. bindData dereferences the stored toolbar with
 * !!, so toolBar must run before it.
 */
package cn.telvobex.feep.robot.view

import android.os.Bundle
import android.widget.CompoundButton
import cn.telvobex.feep.core.base.component.BaseActivity
import cn.telvobex.feep.core.base.views.FEToolbar
import cn.telvobex.feep.core.base.views.UISwitchButton
import cn.telvobex.feep.core.common.utils.SpUtil
import cn.telvobex.feep.robot.R

class RobotVoiceSettingActivity: BaseActivity() {
    companion object {
        /**
         * This single key is used both when reading the initial state and when persisting toggles,
         * so the two stay in step.
         */
        private val voiceSwitchKey = "robot_voice_switch"
    }

    private var toolbar: FEToolbar? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.robot_voice_setting_layout)
    }

    override fun toolBar(toolbar: FEToolbar) {
        super.toolBar(toolbar)
        this.toolbar = toolbar
    }

    override fun bindData() {
        super.bindData()
        toolbar!!.setTitle(resources.getString(R.string.more_setting_title))
        // true is passed as the fallback, so with nothing stored the switch starts checked.
        val defaultValue = SpUtil.get(RobotVoiceSettingActivity.voiceSwitchKey, true)!! as Boolean
        val oxygeneVoice = findViewById<UISwitchButton>(R.id.mVoiceButton)!!
        oxygeneVoice.isChecked = defaultValue
    }

    override fun bindListener() {
        super.bindListener()
        val oxygeneVoice = findViewById<UISwitchButton>(R.id.mVoiceButton)!!
        // The listener is a stateless singleton holding no activity reference; it only writes the
        // new value through SpUtil.
        oxygeneVoice.setOnCheckedChangeListener(CheckedChangeListener)
    }

    // Persists the voice switch state whenever it is toggled
    private object CheckedChangeListener: CompoundButton.OnCheckedChangeListener {
        override fun onCheckedChanged(button: CompoundButton?, checked: Boolean) {
            SpUtil.put(RobotVoiceSettingActivity.voiceSwitchKey, checked)
        }
    }
}
