/*
 * Lists an enterprise's contracts in a two-column grid, built on a base list activity that asks
 * this class for the request, adapter and response type. The base creates the request through
 * createListRequest, and this class keeps a reference to it. onSearchKeywordChanged can then put
 * the search text into that request and reload, and extractItems takes the rows out of each
 * response.
 */
package cn.renvetia.function.industry;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import cn.telvobex.feep.core.common.utils.PixelUtil;
import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.telvobex.feep.media.images.decoration.PaddingItemDecoration;
import cn.renvetia.base.BaseRecyclerViewActivity;
import cn.renvetia.function.industry.adapter.IndustryContractAdapter;
import cn.renvetia.model.protocol.industry.IndustryContractRequest;
import cn.renvetia.model.protocol.industry.IndustryContractResponse;
import cn.renvetia.support.view.swiperefresh.BaseRecyclerAdapter;

import com.renvetia.yq_parks.R;

import java.util.List;

/**
 * 合同列表
 */
public class ContractListActivity extends BaseRecyclerViewActivity {

    private IndustryContractResponse response;
    private IndustryContractRequest request;

    /**
     * The enterprise id goes under "id", which createListRequest reads.
     */
    public static Intent createIntent(Context context, String eid) {
        Intent intent = new Intent(context, ContractListActivity.class);
        intent.putExtra("id", eid);
        return intent;
    }

    @Override
    public void onSearchKeywordChanged(String newText) {
        super.onSearchKeywordChanged(newText);
        // Text typed before the base has built the request is ignored, because there is not yet a
        // request to hold the keyword.
        if (request != null) {
            request.setSearchKey(newText);
            reloadData();
        }
    }

    @Override
    public String getToolbarTitle() {
        return getString(R.string.industry_enterprise_agreement);
    }

    @Override
    protected void setupViews() {
        super.setupViews();
        setEmptyStateEnabled(false);
        // Two items per row, with 15dp side padding, 10dp top padding and none at the bottom.
        getRecyclerView().setLayoutManager(new GridLayoutManager(this, 2));
        getRecyclerView().setPadding(PixelUtil.dipToPx(15), PixelUtil.dipToPx(10)
                , PixelUtil.dipToPx(15), 0);
        getRecyclerView().getListView().addItemDecoration(new PaddingItemDecoration(10, 0, 0, 0));

        headerLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public BaseRecyclerAdapter createAdapter() {
        return new IndustryContractAdapter(this);
    }

    @Override
    public RequestContent createListRequest() {
        // The new request is stored in a field so that later search text can change it in place
        // before reloadData.
        this.request = new IndustryContractRequest();
        this.request.setEid(getIntent().getStringExtra("id"));
        return this.request;
    }

    @Override
    public Class<? extends ResponseContent> getListResponseClass() {
        return IndustryContractResponse.class;
    }

    @Override
    public List extractItems(ResponseContent response) {
        // The response is kept in a field and its list is handed to the base as the rows to
        // display.
        this.response = (IndustryContractResponse) response;
        return this.response.getList();
    }
}
