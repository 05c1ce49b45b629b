/*
 * Shows one repair record. It reads the "id" extra, sends a PropertyRepairDetailRequest and binds
 * the response's detail into the layout. Because that is the only request this class sends,
 * onRequestSuccess casts every response to the detail type.
 */
package cn.renvetia.function.property;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import cn.telvobex.feep.core.base.views.FEToolbar;
import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseYqActivity;
import cn.renvetia.model.protocol.property.PropertyRepairDetailRequest;
import cn.renvetia.model.protocol.property.PropertyRepairDetailResponse;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.RepairDetailBinding;

public class RepariDetailActivity extends BaseYqActivity {

    private RepairDetailBinding detailBinding;
    private PropertyRepairDetailResponse repairDetail;

    @Override
    protected void onRequestSuccess(RequestContent request, ResponseContent response) {
        super.onRequestSuccess(request, response);
        // The cast relies on the detail request being the only one this class issues.
        repairDetail = (PropertyRepairDetailResponse) response;

        detailBinding.setDetail(repairDetail.getDetail());
        // Forces the binding to apply at once instead of waiting for the next frame.
        detailBinding.executePendingBindings();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        detailBinding = DataBindingUtil.setContentView(this, R.layout.yq_property_repair_activity);

        // A missing extra gives a null id, which is passed to the request unchanged.
        String id = getIntent().getStringExtra("id");

        PropertyRepairDetailRequest request = new PropertyRepairDetailRequest(id);
        requestData(request, PropertyRepairDetailResponse.class);
    }

    @Override
    protected void toolBar(FEToolbar toolbar) {
        super.toolBar(toolbar);
        toolbar.setTitle(getString(R.string.property_main_management));
    }
}
