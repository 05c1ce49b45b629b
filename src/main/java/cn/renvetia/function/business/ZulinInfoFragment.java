/*
 * Inflates the lease info layout with data binding and requests the lease info. The first item of
 * the answer is bound to the layout, and a null or empty list binds nothing.
 */
package cn.renvetia.function.business;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseFragment;
import cn.renvetia.model.protocol.fd.FdzhulinInfoRequest;
import cn.renvetia.model.protocol.fd.FdzhulinInfoResponse;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.FdzhulinInfoBinding;

/**
 * 租赁页面 Fragment
 */

public class ZulinInfoFragment extends BaseFragment {

    /**
     * Set in onCreateView before the request is sent, so onRequestSuccess can use it.
     */
    private FdzhulinInfoBinding binding;

    public static ZulinInfoFragment newInstance() {
        return new ZulinInfoFragment();
    }

    @Override
    protected void onRequestSuccess(RequestContent request, ResponseContent response) {
        super.onRequestSuccess(request, response);
        // The cast holds because FdzhulinInfoRequest is the only request this fragment sends.
        FdzhulinInfoResponse infoResponse = (FdzhulinInfoResponse)response;
        // Only the first item is shown; any further items are ignored.
        if (infoResponse.getList() != null && infoResponse.getList().size() > 0) {
            binding.setItem(infoResponse.getList().get(0));
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.yq_bus_plan_zulin_fragment, container, false);

        // Sent on every view creation, so a recreated view loads the data again.
        requestData(new FdzhulinInfoRequest(), FdzhulinInfoResponse.class);

        return binding.getRoot();
    }

}
