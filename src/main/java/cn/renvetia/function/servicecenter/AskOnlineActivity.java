/*
 * Hosts an AskOnlineListFragment in the list_wrap container and titles the toolbar with the
 * online-consultation string.
 */
package cn.renvetia.function.servicecenter;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

import cn.renvetia.base.BaseYqActivity;
import cn.renvetia.support.view.toolbar.YQToolbar;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.FrameItemBinding;

public class AskOnlineActivity extends BaseYqActivity{
    AskOnlineListFragment askOnlineFragment;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameItemBinding binding=DataBindingUtil.setContentView(this,R.layout.yq_service_askonline_activity);
        if (askOnlineFragment==null) {
            askOnlineFragment=AskOnlineListFragment.newInstance();
        }
        FragmentTransaction transaction=getSupportFragmentManager().beginTransaction();
        // replace removes any fragment already in list_wrap, including one the fragment manager
        // restored after recreation, before adding this one.
        transaction.replace(R.id.list_wrap,askOnlineFragment);
        transaction.commit();
    }

    @Override
    protected void toolBar(YQToolbar toolbar) {
        super.toolBar(toolbar);
        toolbar.setTitle(getResources().getString(R.string.service_main_ask_online));
    }
}
