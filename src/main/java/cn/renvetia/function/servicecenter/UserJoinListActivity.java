/*
 * Shows, in a grid, the people who joined one activity, whose id comes from the "activity_id"
 * extra. onCreate sends a single person request asking for 100 per page, and onRequestSuccess
 * fills the grid from the response. No further page is ever requested, so only the first page is
 * shown.
 */
package cn.renvetia.function.servicecenter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import cn.telvobex.feep.core.base.views.FEToolbar;
import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseYqActivity;
import cn.renvetia.function.servicecenter.adapter.ServiceUserListAdapter;
import cn.renvetia.model.protocol.servicecenter.ServiceActivityPersonRequest;
import cn.renvetia.model.protocol.servicecenter.ServiceActivityPersonResponse;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.NoScrollGridBinding;

public class UserJoinListActivity extends BaseYqActivity {


    private NoScrollGridBinding binding;

    public static Intent createIntent(Context context, String activityId) {
        Intent intent = new Intent(context, UserJoinListActivity.class);
        intent.putExtra("activity_id", activityId);
        return intent;
    }

    private ServiceUserListAdapter adapter;

    @Override
    protected void onRequestSuccess(RequestContent requestContent, ResponseContent responseContent) {
        super.onRequestSuccess(requestContent, responseContent);
        // Only the person request is ever sent, so every success is cast straight to its response.
        // A new adapter is built and attached on each success instead of updating the old one.
        ServiceActivityPersonResponse response = (ServiceActivityPersonResponse) responseContent;
        adapter = new ServiceUserListAdapter(this);
        adapter.replaceItems(response.getList());
        binding.gridView.setAdapter(adapter);
    }

    ServiceActivityPersonRequest personRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.yq_service_user_join_activity);
        // Filled once from the intent; the activity key and page size are set before the single
        // send.
        personRequest = new ServiceActivityPersonRequest();
        personRequest.setActivityKey(getIntent().getStringExtra("activity_id"));
        personRequest.setPerPageNums("100");
        requestData(personRequest, ServiceActivityPersonResponse.class);
    }

    @Override
    protected void toolBar(FEToolbar toolbar) {
        super.toolBar(toolbar);
        toolbar.setTitle(getString(R.string.business_focus_people));
    }
}
