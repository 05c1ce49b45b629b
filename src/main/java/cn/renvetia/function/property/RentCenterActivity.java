/*
 * Runs a two-pane rent screen. onCreate places the left fragment in type_list. When an area is
 * selected, reported through the RentLeftListener callback, a new right fragment for that area
 * name replaces date_list. The title comes from the "app_title" extra when it is non-empty.
 */
package cn.renvetia.function.property;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

import app.ui.utils.StringUtils;

import cn.telvobex.feep.core.base.views.FEToolbar;
import cn.renvetia.base.BaseYqActivity;
import cn.renvetia.function.property.adapter.PropertyRentLeftAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.FrameContainerOneBinding;

public class RentCenterActivity extends BaseYqActivity implements PropertyRentLeftAdapter.RentLeftListener {

    public static Intent createIntent(Context context) {
        return new Intent(context, RentCenterActivity.class);
    }

    /**
     * Holds the latest right-pane fragment; it is replaced on every area selection.
     */
    PropertyRentRightFragment currentFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameContainerOneBinding binding = DataBindingUtil.setContentView(this, R.layout.yq_property_rent_main_activity);

        PropertyRentLeftFragment typeFragment = PropertyRentLeftFragment.newInstance();
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.type_list, typeFragment);
        ft.commit();
    }

    @Override
    protected void toolBar(FEToolbar toolbar) {
        super.toolBar(toolbar);
        toolbar.setTitle(StringUtils.isEmpty(getIntent().getStringExtra("app_title")) ? getString(R.string.property_rent) : getIntent().getStringExtra("app_title"));
    }

    @Override
    public void onAreaSelected(String name) {
        // Each selection builds a new fragment for the name instead of updating the one already
        // shown.
        currentFragment = PropertyRentRightFragment.newInstance(name);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.date_list, currentFragment);
        ft.commit();
    }
}
