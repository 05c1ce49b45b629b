/*
 * Shows a list of enterprises filtered by the type passed to newInstance and by the current
 * calendar year. The base list fragment gets the adapter, the request and the response class from
 * these overrides, and parseList casts the response and returns its list. onViewReady paints the
 * recycler view white once the view exists.
 */
package cn.renvetia.function.industry;

import android.graphics.Color;
import android.os.Bundle;

import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseListFragment2;
import cn.renvetia.function.industry.adapter.IndustryEnterpriseAdapter;
import cn.renvetia.model.protocol.industry.IndustrytMainEnterpriseListRequest;
import cn.renvetia.model.protocol.industry.IndustrytMainEnterpriseListResponse;
import cn.renvetia.support.view.swiperefresh.BaseRecyclerAdapter;

import java.util.Calendar;
import java.util.List;

/**
 * 重点企业<br/>
 */

public class IndustryEnterpriseFragment extends BaseListFragment2 {

    private IndustrytMainEnterpriseListResponse response;
    private IndustrytMainEnterpriseListRequest request;

    public static IndustryEnterpriseFragment newInstance(String Type) {
        IndustryEnterpriseFragment industryEnterpriseListFragment = new IndustryEnterpriseFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", Type);
        industryEnterpriseListFragment.setArguments(bundle);
        return industryEnterpriseListFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void onViewReady() {
        super.onViewReady();
        getRecyclerView().setBackgroundColor(Color.parseColor("#FFFFFF"));
    }

    @Override
    public BaseRecyclerAdapter createAdapter() {
        return new IndustryEnterpriseAdapter(getActivity(),"0");
    }

    @Override
    public RequestContent createListRequest() {
        // The request is created once per fragment instance, so the type comes from the arguments
        // only the first time and the year is fixed at first use. A fragment kept alive across a
        // change of year still asks for the year in which it first built the request.
        if (request == null) {

            request = new IndustrytMainEnterpriseListRequest();
            request.setType(getArguments().getString("type"));
            // Concatenating with an empty string turns the int year into its decimal text for the
            // request.
            request.setYear(Calendar.getInstance().get(Calendar.YEAR) + "");

        }
        return request;
    }

    @Override
    public Class<? extends ResponseContent> getListResponseClass() {

        return IndustrytMainEnterpriseListResponse.class;
    }

    @Override
    public List parseList(ResponseContent responseContent) {
        response = (IndustrytMainEnterpriseListResponse) responseContent;
        List list = response.getList();

        return list;
    }

}
