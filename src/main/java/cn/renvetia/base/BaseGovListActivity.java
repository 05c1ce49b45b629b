/*
 * Sets a fixed list layout, resets paging and resends the inherited request on a pull of the
 * SmartRefreshLayout, and forwards every search-box edit to the onSearchTextChanged hook. Each
 * view is looked up in bindView and wired only when present. The request error and success
 * overrides end the refresh animation, marked as failed or successful.
 */
package cn.renvetia.base;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.renvetia.yq_parks.R;

public abstract class BaseGovListActivity extends BaseYqActivity {

    protected EditText searchEditText;
    protected RelativeLayout searchLayout;
    protected RecyclerView recyclerView;
    protected SmartRefreshLayout refreshLayout;

    /**
     * Paging state: onPullRefresh restores pageNumber to 1 and offset to 0, the starting values;
     * pageSize defaults to 20.
     */
    protected int pageNumber = 1;
    protected int offset = 0;
    protected int itemCount = 0;
    protected int pageSize = 20;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_gov_list);
    }

    @Override
    public void bindView() {
        super.bindView();

        refreshLayout = findViewById(R.id.swipeRefreshLayout);
        recyclerView = findViewById(R.id.recyclerView);
        searchLayout = findViewById(R.id.search_layout);
        searchEditText = findViewById(R.id.govEtSearch);

        if (refreshLayout != null) {
            refreshLayout.setOnRefreshListener(refreshLayout1 -> onPullRefresh(refreshLayout1));
        }

        if (searchEditText != null) {
            // The cursor stays hidden until the first touch, when onSearchTouch turns it on.
            searchEditText.setCursorVisible(false);
            searchEditText.setBackgroundResource(R.drawable.gov_search_edittext_blue);
            searchEditText.setOnTouchListener((v, event) -> onSearchTouch(v, event));
            searchEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    onSearchTextChanged(s.toString());
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
        }
    }

    /**
     * Paging fields are reset before the inherited request and responseClass are resent;
     * finishRefresh(1000) ends the animation after 1000 ms, independent of the answer.
     */
    private void onPullRefresh(RefreshLayout refreshLayout) {
        offset = 0;
        pageNumber = 1;
        refreshLayout.finishRefresh(1000);
        requestData(request, responseClass);
    }

    /**
     * Called with the whole text on every change; empty by default.
     */
    protected void onSearchTextChanged(String keyWord) {

    }

    /**
     * Returning false leaves the touch unconsumed, so the field still gets focus and its normal
     * touch handling.
     */
    private boolean onSearchTouch(View v, MotionEvent event) {
        searchEditText.setCursorVisible(true);
        return false;
    }

    @Override
    protected void onRequestError(RequestContent request, String errorCode, String message) {
        if (refreshLayout != null) {
            // finishRefresh(false) ends the animation marked as failed.
            refreshLayout.finishRefresh(false);
        }
    }

    @Override
    protected void onRequestSuccess(RequestContent request, ResponseContent response) {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
    }
}
