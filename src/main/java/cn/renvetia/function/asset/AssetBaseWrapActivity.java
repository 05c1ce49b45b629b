/*
 * Hosts one asset screen chosen by the "type" extra: "check", "repair" and "warning" each put
 * their fragment into the list_wrap frame and set the toolbar title, while any other value leaves
 * the frame empty. The toolbar reference is captured in toolBar and read later in onCreate, so
 * that callback has to run before the switch does.
 */
package cn.renvetia.function.asset;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

import app.ui.utils.StringUtils;
import cn.renvetia.base.BaseYqActivity;
import cn.renvetia.support.view.toolbar.YQToolbar;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.FrameLayoutBinding2;

/**
 * 带toolbar 的activity（固定资产->维修，现场检查）
 */

public class AssetBaseWrapActivity extends BaseYqActivity {

    /**
     * Holds the title last applied to the toolbar; it starts empty and is only set inside the
     * matching switch cases.
     */
    private String currentTitle = "";
    YQToolbar toolbar2;

    /**
     * Builds the launch intent; type must match one of the switch cases in onCreate to show a
     * fragment, and id travels under the "id" key.
     */
    public static Intent createIntent(Context context, String type, String id) {
        Intent intent = new Intent(context, AssetBaseWrapActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("id", id);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final FrameLayoutBinding2 binding = DataBindingUtil.setContentView(this, R.layout.yq_base_list_fragment_activity);
        getIntent().getStringExtra("id");
        // Switching on a String throws NullPointerException when it is null, so callers must
        // always supply the "type" extra.
        String type = getIntent().getStringExtra("type");
        switch (type) {
            case "check": //现场检查
                AssetCheckFragment checkFragment = AssetCheckFragment.newInstance();
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.list_wrap, checkFragment);
                transaction.commit();
                // A non-empty "app_title" extra overrides the default title; the repair case below
                // has no such override and always uses its resource string.
                if (StringUtils.isEmpty(getIntent().getStringExtra("app_title"))) {
                    currentTitle = getString(R.string.asset_main_check);
                } else {
                    currentTitle = getIntent().getStringExtra("app_title");
                }
                toolbar2.setTitle(currentTitle);
                break;
            case "repair":
                AssetRepairFragment repairFragment = AssetRepairFragment.newInstance();
                FragmentTransaction transaction2 = getSupportFragmentManager().beginTransaction();
                transaction2.replace(R.id.list_wrap, repairFragment);
                transaction2.commit();
                currentTitle = getString(R.string.equipment_main_repair);
                toolbar2.setTitle(currentTitle);
                break;
            case "warning":
                AssetWarningFragment warningFragment = AssetWarningFragment.newInstance();
                FragmentTransaction transaction3 = getSupportFragmentManager().beginTransaction();
                transaction3.replace(R.id.list_wrap, warningFragment);
                transaction3.commit();
                if (StringUtils.isEmpty(getIntent().getStringExtra("app_title"))) {
                    currentTitle = getString(R.string.asset_main_warning);
                } else {
                    currentTitle = getIntent().getStringExtra("app_title");
                }

                toolbar2.setTitle(currentTitle);
                break;
            default:
                break;
        }
    }

    @Override
    protected void toolBar(YQToolbar toolbar) {
        super.toolBar(toolbar);
        // Stored so onCreate can set the title after it picks the fragment.
        toolbar2 = toolbar;
    }
}
