/*
 * Inflates the registration progress layout with data binding, starts the progress bar animation
 * and requests the registration info. The first item of the answer is bound to the layout, and an
 * empty answer leaves the binding without an item.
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
import cn.renvetia.model.protocol.fd.FdRegisterInfoRequest;
import cn.renvetia.model.protocol.fd.FdRegisterInfoResponse;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.FdRegisterProgressBinding;

/**
 * 注册页面 Fragment
 */

public class RegisterInfoFragment extends BaseFragment {

    /**
     * Assigned in onCreateView, so it already exists when the request started there completes.
     */
    private FdRegisterProgressBinding binding;

    public static RegisterInfoFragment newInstance() {
        return new RegisterInfoFragment();
    }

    @Override
    protected void onRequestSuccess(RequestContent request, ResponseContent response) {
        super.onRequestSuccess(request, response);
        // The cast assumes the only request this fragment sends is FdRegisterInfoRequest.
        FdRegisterInfoResponse infoResponse = (FdRegisterInfoResponse) response;
        // A null or empty list binds nothing, and the layout keeps its unbound state.
        if (infoResponse.getList() != null && infoResponse.getList().size() > 0) {
            binding.setItem(infoResponse.getList().get(0));
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.yq_bus_plan_register_fragment, container, false);

        binding.progressBar.animateProgress(0.6f, 3000L);

        // Sent each time the view is created, so recreating the view fetches the data again.
        requestData(new FdRegisterInfoRequest(), FdRegisterInfoResponse.class);

        return binding.getRoot();
    }
}
