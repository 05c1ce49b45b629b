/*
 * Shows a type list fragment in type_list and, for the chosen type, a data list fragment in
 * data_list. onTypeSelected records the type and replaces the data list with one built from the
 * current listType and the type code. The toolbar's segment control flips listType and re-runs
 * onTypeSelected with the remembered type.
 */
package cn.renvetia.function.asset;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

import cn.renvetia.base.BaseYqActivity;
import cn.renvetia.function.asset.adapter.AssetTypeAdapter;
import cn.renvetia.model.entity.asset.AssetTypeVO;
import cn.renvetia.support.view.toolbar.YQToolbar;

import com.renvetia.yq_parks.R;

/**
 * 固定资产 -> 固定/非固定资产主页
 */
public class AssetInfoMainActivity extends BaseYqActivity implements AssetTypeAdapter.TypeSelectedListener {
    /**
     * Segment 0 maps to "1" and any other segment maps to "0"; the field starts at "1", the value
     * for segment 0.
     */
    private String listType = "1";
    AssetInfoListFragment dataListFragment;
    private AssetTypeVO selectedType;

    private void onSegmentChanged(View view, int segmentIndex) {
        if (segmentIndex == 0) {
            this.listType = "1";
        } else {
            this.listType = "0";
        }
        // Re-running with the remembered type reloads the list under the new listType; before any
        // type is chosen this does nothing.
        this.onTypeSelected(this.selectedType);
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, AssetInfoMainActivity.class);
    }

    @Override
    public void onTypeSelected(AssetTypeVO typeVO) {
        selectedType = typeVO;
        if (typeVO != null) {
            dataListFragment = AssetInfoListFragment.newInstance(this.listType, typeVO.getTypeCode());
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.data_list, dataListFragment);
            // commitAllowingStateLoss lets the swap happen even after the activity state has been
            // saved.
            transaction.commitAllowingStateLoss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.yq_base_two_fragment_activity);
        AssetTypeFragment typeFragment = AssetTypeFragment.newInstance();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.type_list, typeFragment);
        transaction.commitAllowingStateLoss();
    }

    @Override
    protected void toolBar(YQToolbar toolbar) {
        super.toolBar(toolbar);
        toolbar.setTitle(getString(R.string.asset_permanent));
        toolbar.showSegmentView(getString(R.string.asset_permanent), getString(R.string.asset_non_permanent), 0);
        toolbar.setSegmentViewClick((view, selectedPositon) -> onSegmentChanged(view, selectedPositon));
    }
}
