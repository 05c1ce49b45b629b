/*
 * Lets the signed-in user view and change chat message settings, kept in one MessageSetting record
 * that bindData reads through MessageSettingManager. saveSetting writes the record back after each
 * change and again in onDestroy. bindView must run before bindData and bindListener, because both
 * use the view fields it fills. Each switch listener goes to onSwitchChanged, and the silence
 * start and end rows open a time picker. Leaving through the toolbar arrow or the back key goes
 * through finishWithCheck, which keeps the screen open while silence mode is on and both times
 * show the same text.
 */
package cn.telvobex.feep.more;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.core.base.component.BaseActivity;
import cn.telvobex.feep.core.base.views.FEToolbar;
import cn.telvobex.feep.core.base.views.UISwitchButton;
import cn.telvobex.feep.core.common.FELog;
import cn.telvobex.feep.core.common.FEToast;
import cn.telvobex.feep.core.common.utils.CommonUtil;

import com.borax12.materialdaterangepicker.DateTimePickerDialog;
import com.govparks.parksonline.R;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMOptions;
import com.hyphenate.chatui.db.MessageSettingManager;
import com.hyphenate.chatui.domain.MessageSetting;
import com.hyphenate.chatui.ui.BlacklistActivity;
import com.hyphenate.chatui.utils.IMHuanXinHelper;

import java.text.DecimalFormat;
import java.util.Calendar;

public class ChatSettingActivity extends BaseActivity {

    /**
     * Switches filled in bindView; onSwitchChanged tells them apart by reference, so each field
     * must hold a distinct view.
     */
    private UISwitchButton receiveNewMsgSwitch, notificationSwitch, soundSwitch, vibrateSwitch, silenceSwitch, deleteMsgSwitch,
            speakerSwitch;
    private FEToolbar toolbar;
    private View notificationLayout;
    private View silenceLayout;
    private View silenceStartLayout;
    private View silenceEndLayout;
    private View blackListLayout;
    private TextView silenceStartText;
    private TextView silenceEndText;
    private RelativeLayout openSettingLayout;
    private RelativeLayout soundLayout;
    private RelativeLayout vibrateLayout;

    /**
     * Loaded in bindData for imUserId. Every handler changes this one instance and saveSetting
     * stores it, so it must be non-null before any listener or onDestroy runs.
     */
    private MessageSetting messageSetting;
    private MessageSettingManager settingManager;
    /**
     * IM account id derived from the login user id; saveSetting writes it onto a record whose
     * userId is still empty.
     */
    private String imUserId;

    /**
     * An empty userId marks a record not yet stored. Assigning imUserId before the insert makes
     * every later call take the update branch.
     */
    private void saveSetting() {
        if (TextUtils.isEmpty(messageSetting.userId)) {
            messageSetting.userId = imUserId;
            settingManager.insert(messageSetting);
        } else {
            settingManager.update(messageSetting);
        }
    }

    /**
     * One handler for all seven switches: it writes the toggled flag into messageSetting, shows or
     * hides the dependent layouts, then saves.
     */
    private void onSwitchChanged(CompoundButton switchBtn, boolean checked) {
        if (switchBtn == receiveNewMsgSwitch) { //是否接受新消息
            messageSetting.receiveMsg = checked;
            if (checked) {
                notificationLayout.setVisibility(View.VISIBLE);
            } else {
                // Each assignment clears the field and passes false to setChecked in one step. The
                // notification switch keeps its value; only its layout is hidden.
                silenceSwitch.setChecked(messageSetting.silence = false);
                soundSwitch.setChecked(messageSetting.sound = false);
                vibrateSwitch.setChecked(messageSetting.vibrate = false);
                silenceLayout.setVisibility(View.GONE);
                notificationLayout.setVisibility(View.GONE);
            }
            saveSetting();
        } else if (switchBtn == silenceSwitch) { //是否开启消息免打扰
            messageSetting.silence = checked;
            silenceLayout.setVisibility(checked ? View.VISIBLE : View.GONE);     //免打扰起止时间
            saveSetting();
        } else if (switchBtn == notificationSwitch) {   //通知显示标记
            messageSetting.notify = checked;
            saveSetting();
            refreshMessageState();
        } else if (switchBtn == soundSwitch) {  //声音
            messageSetting.sound = checked;
            saveSetting();
            refreshMessageState();
        } else if (switchBtn == vibrateSwitch) {    //震动
            messageSetting.vibrate = checked;
            saveSetting();
            refreshMessageState();
        } else if (switchBtn == deleteMsgSwitch) {  //使用离开群聊的时候自动删除记录
            // Applied to the live SDK options as well as stored, because bindData sets this switch
            // from the SDK options, not from messageSetting.
            EMClient.getInstance().getOptions().setDeleteMessagesAsExitGroup(checked);
            messageSetting.deleteMsg = checked;
            saveSetting();
        } else if (switchBtn == speakerSwitch) {
            messageSetting.speakerOn = checked;
            saveSetting();
        }
    }

    /**
     * Stored times are unpadded "H:M" strings, e.g. "22:0" for 22:00. The string is split on the
     * colon and both parts are parsed to preset the picker on the tapped row's value.
     */
    private void showTimePicker(View view) {
        String startEndTime = view == silenceStartLayout ? messageSetting.silenceST : messageSetting.silenceET;
        // Precondition: the stored value contains a colon, otherwise times[1] is out of range.
        String[] times = startEndTime.split(":");
        final int hours = CommonUtil.parseInt(times[0]);
        final int minute = CommonUtil.parseInt(times[1]);

        DateTimePickerDialog dialog = new DateTimePickerDialog();
        Calendar date = Calendar.getInstance();
        date.set(Calendar.HOUR_OF_DAY, hours);
        date.set(Calendar.MINUTE, minute);
        dialog.setDateTime(date);
        dialog.setButtonCallBack(new DateTimePickerDialog.ButtonCallBack() {
            @Override
            public void onOkClick(Calendar calendar, DateTimePickerDialog dialog) {
                int h = calendar.get(Calendar.HOUR_OF_DAY);
                int m = calendar.get(Calendar.MINUTE);
                // s is the stored form, e.g. 7:05 gives "7:5". rtime is the padded display form,
                // and only rtime is compared with the other row's text.
                String s = h + ":" + m;
                String rtime = formatTime(h, m);
                if (view == silenceStartLayout) {
                    //开始时间与结束时间不能相同
                    String endTime = silenceEndText.getText().toString();
                    // Compares display strings, so this relies on formatTime giving the same text
                    // for the same hour and minute. On a match the dialog closes and nothing is
                    // saved.
                    if (TextUtils.equals(rtime, endTime)) {
                        FEToast.showMessage(getString(R.string.silence_start_end_error));
                        dialog.dismiss();
                        return;
                    }

                    // Saves only when the picked time differs from the stored one.
                    if (!TextUtils.equals(messageSetting.silenceST, s)) {
                        messageSetting.silenceST = s;
                        silenceStartText.setText(rtime);
                        saveSetting();
                    }
                } else {
                    //开始时间与结束时间不能相同
                    String endTime = silenceStartText.getText().toString();
                    if (TextUtils.equals(rtime, endTime)) {
                        FEToast.showMessage(getString(R.string.silence_start_end_error));
                        dialog.dismiss();
                        return;
                    }
                    if (!TextUtils.equals(messageSetting.silenceET, s)) {
                        messageSetting.silenceET = s;
                        silenceEndText.setText(rtime);
                        saveSetting();
                    }
                }
                dialog.dismiss();
            }

            @Override
            public void onClearClick() {
            }
        });
        dialog.setMinCalendar(Calendar.getInstance());
        dialog.setTimeLevel(5);
        dialog.setOnlyTime(true);
        dialog.show(getFragmentManager(), "dateTimePickerDialog");

    }

    /**
     * Does nothing when notify, sound or vibrate is on. When all three are off it saves once more,
     * on top of the save the caller already made.
     */
    private void refreshMessageState() {
        if (messageSetting.notify || messageSetting.sound || messageSetting.vibrate) {
            return;
        }
        FELog.d("你大爷： " + messageSetting.receiveMsg);
        saveSetting();
    }

    /**
     * With silence mode off it finishes at once. With it on and equal start and end texts, it
     * shows a toast and stays open.
     */
    private void finishWithCheck() {
        boolean checked = silenceSwitch.isChecked();
        if (!checked) {
            finish();
            return;
        }

        //开始时间与结束时间不能相同
        String startTime = silenceStartText.getText().toString();
        String endTime = silenceEndText.getText().toString();
        if (TextUtils.equals(startTime, endTime)) {
            FEToast.showMessage(getString(R.string.silence_start_end_error));
            return;
        }
        finish();
    }

    /**
     * Pads to two digits, e.g. 5 becomes "05".
     */
    private final DecimalFormat timeFormat = new DecimalFormat("00");

    /**
     * Chooses a label from string resources by 24-hour range: 0–5 weehours, 6–11 noon, 12 nooning,
     * 13–17 afternoon, 18–23 evening. For example, 18:05 gives the evening label plus "06:05", and
     * 3:07 gives the weehours label plus "03:07".
     */
    private String formatTime(int hour, int m) {
        String perfix;
        if (hour >= 0 && hour < 6) {
            perfix = getString(R.string.weehours);
        } else if (hour >= 6 && hour < 12) {
            perfix = getString(R.string.noon);
        } else if (hour == 12) {
            perfix = getString(R.string.nooning);
        } else if (hour > 12 && hour < 18) {
            perfix = getString(R.string.afternoon);
        } else {
            perfix = getString(R.string.evening);
        }
        // Only hours 13–23 are shifted. 13:00 and 1:00 both read "01:00" but carry different
        // labels, so the start/end equality checks still tell them apart.
        if (hour > 12) {
            hour = hour - 12;
        }

        return perfix + timeFormat.format(hour) + ":" + timeFormat.format(m);
    }

    /**
     * Turns a stored "H:M" value into display text; it needs the same colon as showTimePicker.
     */
    private String formatTimeString(String time) {
        String[] times = time.split(":");
        return formatTime(CommonUtil.parseInt(times[0]),
                CommonUtil.parseInt(times[1]));
    }

    /**
     * From API 26 on, it sends the app notification settings intent with the package name under
     * the platform extra key and also under app_package and app_uid. If starting it throws, it
     * opens the general settings screen. Below API 26 nothing launches, and bindData hides the row
     * that calls this there.
     */
    private void openNotificationSettings(Activity activity){
        ApplicationInfo applicationInfo = activity.getApplicationInfo();
        String pkg = activity.getApplicationContext().getPackageName();
        int uid = applicationInfo.uid;

        try{
            if(android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){

                Intent intent = new Intent();
                intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                intent.putExtra("android.provider.extra.APP_PACKAGE", pkg);
                intent.putExtra("android.provider.extra.CHANNEL_ID", uid);
                intent.putExtra("app_package", pkg);
                intent.putExtra("app_uid", uid);
                activity.startActivityForResult(intent, 10);
            }

        }
        catch(Exception e){
            activity.startActivityForResult(new Intent(Settings.ACTION_SETTINGS), 10);
        }


    }

    private void openBlacklist(View view){
        startActivity(new Intent(this, BlacklistActivity.class));
    }

    private void onToolbarBack(View view) {
        finishWithCheck();
    }

    private void onOpenSettingClick(View view) {
        openNotificationSettings(this);
    }

    /**
     * Fills the switches and times from the SDK options and the stored record. On API 26 and
     * later, the sound and vibrate rows and two separators are hidden and the row that opens
     * system notification settings is shown instead.
     */
    @Override
    public void bindData() {
        EMOptions options = EMClient.getInstance().getOptions();
        deleteMsgSwitch.setChecked(options.isDeleteMessagesAsExitGroup());

        // The login user id is mapped to the IM id, which is the key for the settings record.
        imUserId = CoreZygote.getLoginUserServices().getUserId();
        imUserId = IMHuanXinHelper.getInstance().getImUserId(imUserId);
        settingManager = new MessageSettingManager();
        messageSetting = settingManager.query(imUserId);

        receiveNewMsgSwitch.setChecked(messageSetting.receiveMsg);
        notificationSwitch.setChecked(messageSetting.notify);
        soundSwitch.setChecked(messageSetting.sound);
        vibrateSwitch.setChecked(messageSetting.vibrate);
        silenceSwitch.setChecked(messageSetting.silence);

        silenceStartText.setText(formatTimeString(messageSetting.silenceST));
        silenceEndText.setText(formatTimeString(messageSetting.silenceET));

        notificationLayout.setVisibility(messageSetting.receiveMsg ? View.VISIBLE : View.GONE);
        silenceLayout.setVisibility(messageSetting.silence ? View.VISIBLE : View.GONE);

        speakerSwitch.setChecked(messageSetting.speakerOn);

        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            openSettingLayout.setVisibility(View.VISIBLE);
            soundLayout.setVisibility(View.GONE);
            vibrateLayout.setVisibility(View.GONE);
            findViewById(com.hyphenate.chatui.R.id.line).setVisibility(View.GONE);
            findViewById(com.hyphenate.chatui.R.id.divider).setVisibility(View.GONE);
        }else{
            openSettingLayout.setVisibility(View.GONE);
            soundLayout.setVisibility(View.VISIBLE);
            vibrateLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The toolbar arrow goes through finishWithCheck, like the back key in onKeyDown.
     */
    @Override
    public void bindListener() {
        deleteMsgSwitch.setOnCheckedChangeListener((switchBtn, checked) -> onSwitchChanged(switchBtn, checked));
        receiveNewMsgSwitch.setOnCheckedChangeListener((switchBtn, checked) -> onSwitchChanged(switchBtn, checked));

        notificationSwitch.setOnCheckedChangeListener((switchBtn, checked) -> onSwitchChanged(switchBtn, checked));
        silenceSwitch.setOnCheckedChangeListener((switchBtn, checked) -> onSwitchChanged(switchBtn, checked));
        soundSwitch.setOnCheckedChangeListener((switchBtn, checked) -> onSwitchChanged(switchBtn, checked));
        vibrateSwitch.setOnCheckedChangeListener((switchBtn, checked) -> onSwitchChanged(switchBtn, checked));
        speakerSwitch.setOnCheckedChangeListener((switchBtn, checked) -> onSwitchChanged(switchBtn, checked));

        silenceStartLayout.setOnClickListener(view -> showTimePicker(view));
        silenceEndLayout.setOnClickListener(view -> showTimePicker(view));

        blackListLayout.setOnClickListener(view -> openBlacklist(view));

        toolbar.setNavigationOnClickListener(view -> onToolbarBack(view));
        openSettingLayout.setOnClickListener(view -> onOpenSettingClick(view));
    }

    @Override
    public void bindView() {
        receiveNewMsgSwitch = (UISwitchButton) findViewById(R.id.switchReceiveNewMsg);
        notificationSwitch = (UISwitchButton) findViewById(R.id.switchShowNotification);
        soundSwitch = (UISwitchButton) findViewById(R.id.switchMsgSound);
        vibrateSwitch = (UISwitchButton) findViewById(R.id.switchMsgVibrate);
        silenceSwitch = (UISwitchButton) findViewById(R.id.switchSilenceMode);
        deleteMsgSwitch = (UISwitchButton) findViewById(R.id.switchDeleteMsgWhenExist);
        speakerSwitch = (UISwitchButton) findViewById(R.id.switchSpeakerOn);

        notificationLayout = findViewById(R.id.layoutNotificationSetting);
        silenceLayout = findViewById(R.id.layoutSilenceMode);

        silenceStartLayout = findViewById(R.id.layoutSilenceStartTime);
        silenceEndLayout = findViewById(R.id.layoutSilenceEndTime);
        blackListLayout = findViewById(R.id.layoutBlackList);

        silenceStartText = (TextView) findViewById(R.id.tvSilenceStartTime);
        silenceEndText = (TextView) findViewById(R.id.tvSilenceEndTime);

        openSettingLayout = (RelativeLayout) findViewById(R.id.open_setting);
        soundLayout = (RelativeLayout) findViewById(R.id.sound_layout);
        vibrateLayout = (RelativeLayout) findViewById(R.id.vibrate_layout);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_setting);
    }

    /**
     * Saves once more on teardown; messageSetting must already be loaded by then.
     */
    @Override
    protected void onDestroy() {
        saveSetting();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            finishWithCheck();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void toolBar(FEToolbar toolbar) {
        this.toolbar = toolbar;
        toolbar.setTitle(com.hyphenate.chatui.R.string.em_setting_chat);
    }

}
