/*
 * Lists one of the two groups from the type-count response as a page of the base list framework.
 * newInstance stores a type and an up flag string. createListRequest sends the type in a request
 * built once, and parseList picks which list of the response to return based on the up flag.
 */
package cn.renvetia.function.industry;

import android.os.Bundle;

import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseListFragment2;
import cn.renvetia.function.industry.adapter.IndustryTypeCountsAdapter;
import cn.renvetia.model.protocol.industry.IndustryTypeCountsListRequest;
import cn.renvetia.model.protocol.industry.IndustryTypeCountsListResponse;
import cn.renvetia.support.view.swiperefresh.BaseRecyclerAdapter;

import java.util.List;

/**
 * 规模以上/以下/限上/限下基类Fragment<br/>
 */

public class TypeCountsFragment extends BaseListFragment2 {

    private IndustryTypeCountsListResponse response;
    IndustryTypeCountsAdapter typeCountsAdapter;
    private IndustryTypeCountsListRequest request;
    private static String TYPE_KEY = "type";
    private static String UP_KEY = "up";

    public static TypeCountsFragment newInstance(String type, String up) {
        TypeCountsFragment typeCountsFragment = new TypeCountsFragment();
        Bundle bundle = new Bundle();
        bundle.putString(TYPE_KEY, type);
        bundle.putString(UP_KEY, up);
        typeCountsFragment.setArguments(bundle);
        return typeCountsFragment;
    }


    @Override
    public BaseRecyclerAdapter createAdapter() {
        typeCountsAdapter = new IndustryTypeCountsAdapter(getActivity());
        return typeCountsAdapter;
    }

    @Override
    public RequestContent createListRequest() {
        // Built on the first call only, so the type is read from the arguments once and the
        // fragment needs arguments from newInstance.
        if (request == null) {
            request = new IndustryTypeCountsListRequest();
            request.setType(getArguments().getString(TYPE_KEY));
        }
        return request;
    }

    @Override
    public Class<? extends ResponseContent> getListResponseClass() {
        return IndustryTypeCountsListResponse.class;
    }

    @Override
    public List parseList(ResponseContent responseContent) {
        // The cast relies on the response having been parsed as the type named by
        // getListResponseClass.
        response = (IndustryTypeCountsListResponse) responseContent;

        List listOne;
        List listTwo;

        // Only the exact string "UP" selects LISTONE; any other value, including null or
        // lower-case "up", selects LISTTWO.
        if ("UP".equals(getArguments().getString(UP_KEY))) {
            listOne = response.getDetail().getLISTONE();
            return listOne;
        } else {
            listTwo = response.getDetail().getLISTTWO();
            return listTwo;
        }
    }


}
