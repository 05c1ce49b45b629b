package cn.telvobex.feep.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import cn.renvetia.function.app.AppListFragment;
import cn.renvetia.project.fd.FdAddressBookFragment;
import cn.telvobex.feep.addressbook.department.DepartmentService;
import cn.telvobex.feep.config.ConfigLoader;
import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.core.base.component.BaseActivity;
import cn.telvobex.feep.core.common.utils.SpUtil;
import cn.telvobex.feep.main.modules.MainModuleFragment;
import cn.telvobex.feep.more.SettingActivity;
import cn.telvobex.feep.push.PushManager;
import cn.telvobex.feep.robot.view.RobotUnderstanderActivity;
import cn.telvobex.feep.userinfo.views.UserInfoActivity;
import cn.telvobex.feep.utils.StatusBarHelper;

import com.renvetia.yq_parks.R;

/**
 * The main screen after login: the signed-in user and a bar of tabs, each showing one fragment
 * with its status bar style.
 */
public class MainActivity extends BaseActivity {

    /** The tab fragments in the build, in bar order, with their labels. */
    private static final Class<?>[] TABS = {ModuleFragment.class, MainModuleFragment.class, AppListFragment.class, ContactsMenuFragment.class};
    private static final int[] TAB_LABELS = {R.string.main_tab_message, R.string.main_tab_office, R.string.main_tab_apps, R.string.addressbook_contacts};

    /** The address-book type (ConfigLoader) whose contacts tab is the park's company, department and staff book. */
    static final int FD_ADDRESS_BOOK = 1;

    private LinearLayout tabBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ((TextView) findViewById(R.id.tvMainUser)).setText(CoreZygote.getLoginUserServices().getUserName());
        // The user's name opens the profile; the assistant and the settings have their own entries.
        findViewById(R.id.tvMainUser).setOnClickListener(v -> startActivity(new Intent(this, UserInfoActivity.class)));
        findViewById(R.id.tvMainAssistant).setOnClickListener(v -> startActivity(new Intent(this, RobotUnderstanderActivity.class)));
        findViewById(R.id.tvMainSetting).setOnClickListener(v -> startActivity(new Intent(this, SettingActivity.class)));
        // Pushes for the signed-in user go to their alias.
        PushManager.getInstance().registerVendor();
        // The server says which address book the contacts tab shows, and the project's settings.
        ConfigLoader.fetchAddressBookType();
        ConfigLoader.fetchProjectInfo();
        // The organisation is asked for now, so the screens that read it at once find it held.
        DepartmentService.getInstance();
        tabBar = findViewById(R.id.layoutMainTabs);
        for (int i = 0; i < TABS.length; i++) {
            Class<?> tab = TABS[i];
            TextView tabView = new TextView(this);
            tabView.setText(TAB_LABELS[i]);
            tabView.setGravity(Gravity.CENTER);
            tabView.setTextColor(ContextCompat.getColorStateList(this, R.color.main_tab_text));
            tabView.setPadding(24, 24, 24, 24);
            tabView.setOnClickListener(v -> showTab(tab, v));
            tabBar.addView(tabView, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        if (TABS.length > 0) showTab(TABS[0], tabBar.getChildAt(0));
    }

    private void showTab(Class<?> tab, View tabView) {
        if (tab == ContactsMenuFragment.class && SpUtil.get("YQ_FD_ADDRESSTYPE_TYPE", 0) == FD_ADDRESS_BOOK) {
            tab = FdAddressBookFragment.class;
        }
        Fragment fragment = getSupportFragmentManager().getFragmentFactory().instantiate(getClassLoader(), tab.getName());
        getSupportFragmentManager().beginTransaction().replace(R.id.layoutMainContent, fragment).commitNow();
        new StatusBarHelper(this).applyStatusBarStyle(fragment);
        for (int i = 0; i < tabBar.getChildCount(); i++) tabBar.getChildAt(i).setSelected(tabBar.getChildAt(i) == tabView);
    }
}
