/*
 * Shows a list of contracts that can be filtered by a category grid and a keyword search, and
 * loads it through a ContractPresenter. The presenter calls back through the ContractView methods
 * (hideLoading, showLoadError, showContracts). Every user action (picking a category, refreshing,
 * searching, clearing, retrying) updates the shared categoryId/keyword fields and then calls
 * loadContracts. The empty, error and loading-mask views are swapped into the adapter's empty slot
 * depending on the last outcome.
 */
package cn.renvetia.function.property;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.telvobex.feep.core.dialog.LoadingDialog;
import cn.telvobex.feep.core.common.utils.DevicesUtil;
import cn.renvetia.base.BaseYqActivity;
import cn.renvetia.function.property.adapter.ContractCenterAdapter;
import cn.renvetia.function.property.adapter.ContractTopMenuAdapter;
import cn.renvetia.model.protocol.yqwy.YqwyContractReleaseListResponse;
import cn.renvetia.mvp.contract.ContractMenuItem;
import cn.renvetia.mvp.contract.ContractPresenter;
import cn.renvetia.mvp.contract.ContractRepository;
import cn.renvetia.mvp.contract.ContractTypeProvider;
import cn.renvetia.mvp.contract.ContractView;
import cn.renvetia.support.view.toolbar.YQToolbar;

import com.renvetia.yq_parks.R;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.jetbrains.annotations.NotNull;

/**
 * 合同中心
 */

public class ContractCenterActivity extends BaseYqActivity implements ContractView {

    /**
     * Pull-to-refresh container; hideLoading clears its spinner after each load.
     */
    private SwipeRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private ContractCenterAdapter adapter;
    private ContractPresenter presenter;
    private LoadingDialog loadingDialog;

    private View errorView;
    private View emptyView;

    /**
     * Status of the chosen category grid item, sent with every load; starts as "1" in bindData.
     */
    private String categoryId;
    /**
     * Search text sent with every load; an empty string means no keyword filter.
     */
    private String keyword;
    /**
     * Only 1 is ever assigned here; showContracts and showLoadError treat 1 as the first page,
     * which replaces the list rather than appending to it.
     */
    private int pageIndex = 1;

    public static Intent createIntent(Context context) {
        return new Intent(context, ContractCenterActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contract_center);
    }

    @Override
    protected void toolBar(YQToolbar toolbar) {
        super.toolBar(toolbar);
        toolbar.setTitle(R.string.property_contract_center);
    }

    /**
     * Uses recyclerView, which bindView assigns, so bindView must have run before this method.
     */
    @Override
    public void bindData() {
        super.bindData();
        // Starts with no rows; rows arrive through showContracts.
        adapter = new ContractCenterAdapter(R.layout.yq_contract_center_item, null);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        presenter = new ContractPresenter(new ContractRepository(), this);
        categoryId = "1";
        keyword = "";
        // First load uses category "1" and no keyword.
        loadContracts();
    }

    @Override
    public void bindView() {
        super.bindView();

        LinearLayout llSearch = findViewById(R.id.ll_search);
        EditText drEtSearch = findViewById(R.id.drEtSearch);
        ImageView drIvDeleteIcon = findViewById(R.id.drIvDeleteIcon);
        GridView gridviewContractCenter = findViewById(R.id.gridview_contract_center);
        recyclerView = findViewById(R.id.recyclerView);
        refreshLayout = findViewById(R.id.swipeRefreshLayout);

        // Both views are inflated once and reused as the adapter's empty view, so their click
        // listeners below stay attached.
        emptyView = LayoutInflater.from(ContractCenterActivity.this).inflate(R.layout.yq_empty_view, null, false);
        errorView = LayoutInflater.from(ContractCenterActivity.this).inflate(R.layout.yq_error_view, null, false);

        // One grid column per contract type, so all types fit on a single row.
        List<ContractMenuItem> types = new ContractTypeProvider().getContractTypes();
        gridviewContractCenter.setNumColumns(types.size());
        final ContractTopMenuAdapter topMenuAdapter = new ContractTopMenuAdapter(ContractCenterActivity.this, types);
        gridviewContractCenter.setAdapter(topMenuAdapter);
        // The lambda passes the grid's own adapter in, so onItemSelected can mark the tapped cell
        // and read its status.
        gridviewContractCenter.setOnItemClickListener((parent, view, position, id
        ) -> onItemSelected(topMenuAdapter, parent, view, position, id));

        refreshLayout.setOnRefreshListener(this::onRefresh);

        llSearch.setOnClickListener(view -> showSearchInput(llSearch, drEtSearch, view));

        drEtSearch.setOnEditorActionListener((view, actionId, event) -> onSearchAction(view, actionId, event));

        drEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The delete icon is visible only while the search box has text.
                drIvDeleteIcon.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
                if (s.length() == 0) {
                    drIvDeleteIcon.setVisibility(View.GONE);
                } else {
                    drIvDeleteIcon.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        drIvDeleteIcon.setOnClickListener(view -> clearSearch(drEtSearch, drIvDeleteIcon, view));

        errorView.setOnClickListener(this::onErrorRetry);

        emptyView.setOnClickListener(this::onEmptyRetry);
    }

    @Override
    public void hideLoading() {
        refreshLayout.setRefreshing(false);
        LoadingDialog dialog = this.loadingDialog;
        if (dialog != null) {
            dialog.dismiss();
            this.loadingDialog = null;
        }
    }

    @Override
    public void showLoadError() {
        if (pageIndex == 1) {
            adapter.setEmptyView(errorView);
        }
    }

    @Override
    public void showContracts(@NotNull List<YqwyContractReleaseListResponse.ListBean> contracts) {
        if (pageIndex == 1) {
            adapter.setNewData(contracts);
        } else {
            adapter.addData(contracts);
        }
        adapter.setEmptyView(emptyView);
    }

    /**
     * The adapter parameter is the grid's adapter and shadows the field; this.adapter is the
     * contract list adapter, which is told the new status before reloading.
     */
    private void onItemSelected(ContractTopMenuAdapter adapter, AdapterView<?> parent, View
            view, int position, long id) {
        adapter.setSelected(position);
        categoryId = ((ContractMenuItem) adapter.getItem(position)).getStatus();
        this.adapter.setStatus(categoryId);
        loadContracts();
    }


    private void onRefresh() {
        // Resets to the first page so the results replace the list instead of being appended.
        pageIndex = 1;
        loadContracts();
    }

    /**
     * Hides the search placeholder, shows and focuses the text field, then opens the soft
     * keyboard. The keyboard is requested after a 100 ms delay on a Timer thread, once the field
     * has become visible and taken focus.
     */
    private void showSearchInput(LinearLayout llSearch, EditText drEtSearch, View view) {
        llSearch.setVisibility(View.GONE);
        drEtSearch.setVisibility(View.VISIBLE);
        drEtSearch.setFocusable(true);
        drEtSearch.setFocusableInTouchMode(true);
        drEtSearch.requestFocus();
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                InputMethodManager inputManager = (InputMethodManager) drEtSearch.getContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(drEtSearch, 0);
            }
        }, 100);
    }

    /**
     * Returns true for the keyboard's search action, which consumes it after storing the text and
     * reloading. Any other action returns false so the default handling goes ahead.
     */
    private boolean onSearchAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) { // 搜索
            keyword = v.getText().toString();
            loadContracts();

            return true;
        }
        return false;
    }

    /**
     * Empties the field, hides the icon and drops the keyword before reloading with no filter.
     */
    private void clearSearch(EditText drEtSearch, ImageView drIvDeleteIcon, View view) {
        drEtSearch.setText("");
        drIvDeleteIcon.setVisibility(View.GONE);
        keyword = "";
        loadContracts();
    }

    /**
     * Shows the loading mask in the empty slot while the retry runs; showContracts or
     * showLoadError later replaces it.
     */
    private void onErrorRetry(View v) {
        adapter.setEmptyView(R.layout.yq_base_loading_mask);
        loadContracts();
    }


    private void onEmptyRetry(View view) {
        adapter.setEmptyView(R.layout.yq_base_loading_mask);
        loadContracts();
    }

    /**
     * Always sends the current categoryId and keyword together, then closes the keyboard so the
     * results are not hidden behind it.
     */
    private void loadContracts() {
        presenter.loadContracts(categoryId, keyword);
        DevicesUtil.tryCloseKeyboard(this);
    }

}
