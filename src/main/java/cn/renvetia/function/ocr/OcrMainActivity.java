/*
 * Lists scanned business cards through CardListPresenterImpl, which reports back through the
 * CardListView callbacks, and drives sorting, paging, refresh, batch selection and scanning. Three
 * sort tabs share one sort state in which only the active tab has a non-empty order; each tap
 * steps that order, rotates its arrow and reloads. The scan-quota callback supplies the
 * recognition key and secret that the camera screen receives and hands back with the photo.
 * onActivityResult then forwards that photo to OcrDetailActivity in "addHasImage" mode, and
 * tapping a card opens the same screen in update mode. The activity stays registered on EventBus
 * while alive, so a CheckState posted by the detail screen reloads the list.
 */
package cn.renvetia.function.ocr;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.telvobex.feep.core.common.FEToast;
import cn.telvobex.feep.core.common.view.StatusView;
import cn.telvobex.feep.core.function.FunctionManager;
import cn.renvetia.base.BaseYqActivity;
import cn.renvetia.model.protocol.ocr.QueryCardScanResponse;
import cn.renvetia.mvp.ocr.CardListPresenterBase;
import cn.renvetia.mvp.ocr.CardListPresenterImpl;
import cn.renvetia.mvp.ocr.CardListView;
import cn.renvetia.support.view.toolbar.YQToolbar;
import cn.renvetia.view.CeilingLayout;
import cn.renvetia.view.SectionHeaderDecoration;

import com.wildma.idcardcamera.camera.OcrCameraActivity;
import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.CardScanDetailBinding;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 用途：名片扫描主页面
 */
public class OcrMainActivity extends BaseYqActivity implements CardListView,
        SelectableListAdapter.SelectionCallback, CeilingLayout.CeilingListener, SelectableListAdapter.SelectModeListener, StatusView.ReLoadClickListener {
    private OcrCardListAdapter adapter;
    /**
     * The toolbar passed to toolBar; the list and select-mode callbacks change its right icons and
     * text, so they rely on toolBar having run first.
     */
    private YQToolbar toolbar8;
    private CardScanDetailBinding binding;
    private CardListPresenterBase presenter;
    /**
     * Sort orders for the three tabs: "asc", "desc", or "" for an inactive tab. applySortTab
     * clears the other two whenever one tab is chosen.
     */
    private String zil01SortOrder;
    private String zil02SortOrder;
    private String zil19SortOrder;
    /**
     * Recognition credentials from showScanQuota; null until that callback runs.
     */
    private String key, secret;

    /**
     * Bottom select-all row: toggles between selecting every card and none.
     */
    private void onCancelClick(View view) {
        adapter.toggleSelectAll();
    }

    private void onSortByZil19Click(View view) {
        applySortTab(binding.ivSortByName, "ZIL19");
    }

    private void onSortByZil01Click(View view) {
        applySortTab(binding.ivSortByDate, "ZIL01");
    }

    private void onSortByZil02Click(View view) {
        applySortTab(binding.ivSortByCompany, "ZIL02");
    }


    private void onCardItemClick(View view, Object data) {
        OcrCardListBean item = (OcrCardListBean) data;
        Intent intent = new Intent(this, OcrDetailActivity.class);
        intent.putExtra("cardBean", item);
        // Any type other than the two add values makes the detail screen load this card and save
        // it as an update.
        intent.putExtra("type", "update");
        startActivity(intent);
    }

    /**
     * Request code 1 is the code onActivityResult matches to open the detail screen.
     */
    private void onScanClick(View view) {
        OcrCameraActivity.toCameraActivity(this, 1,key,secret);
    }

    private void onEnterSelectMode(View view) {
        if (adapter.isSelectMode()) return;
        adapter.setSelectMode(true);
    }

    private void onRightImageClick(View view) {
        openSearch();
    }

    /**
     * In select mode, back only leaves select mode and resets the select-all row; otherwise it
     * closes the screen.
     */
    private void onNavigationClick(View view) {
        if (adapter.isSelectMode()) {
            adapter.setSelectMode(false);
            onNoneSelected();
        } else {
            finish();
        }
    }

    private void onRightTextClick(View view) {
        if (adapter.isSelectMode()) {
            adapter.setSelectMode(false);
            onNoneSelected();
        }
    }

    public static Intent newIntent(Context context) {
        return new Intent(context, OcrMainActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_ocr_main);
        adapter = new OcrCardListAdapter(this);
        adapter.setSelectionCallback(this);
        adapter.setSelectModeListener(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.addItemDecoration(new SectionHeaderDecoration(this));
        binding.recyclerView.setAdapter(adapter);
        binding.ceilingLayout.setCeilingListener(this);
        binding.swipeRefreshLayout.setOnRefreshListener(this::onRefresh);
        binding.tvDelete.setOnClickListener(this::onBatchActionClick);
        binding.recyclerView.setOnLoadMoreListener(this::onLoadMore);
        binding.statusView.setRetryClickListener(this);
        binding.rlBottomSelectAll.setOnClickListener(this::onCancelClick);
        binding.rlSortByName.setOnClickListener(this::onSortByZil19Click);
        binding.rlSortByDate.setOnClickListener(this::onSortByZil01Click);
        binding.rlSortByCompany.setOnClickListener(this::onSortByZil02Click);
        // Date sort starts active in descending order, so its arrow is turned to 180 degrees to
        // match zil01SortOrder.
        ObjectAnimator animator = ObjectAnimator.ofFloat(binding.ivSortByDate, "rotation", 0, 180);
        animator.setDuration(500);
        animator.start();
        zil01SortOrder = "desc";
        adapter.setOnItemClickListener(this::onCardItemClick);
        binding.ivCameraOcr.setOnClickListener(this::onScanClick);
        // The add button is shown only when FunctionManager reports 30 enabled; its click listener
        // is set either way.
        if (FunctionManager.isEnabled(30)) {
            binding.ivAddOcr.setVisibility(View.VISIBLE);
        }
        binding.ivAddOcr.setOnClickListener(this::onAddCardClick);

        presenter = new CardListPresenterImpl(this);
        presenter.start();
    }

    /**
     * The camera hands back the card photo with the recognition key and secret; the form then
     * reads the card from it.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
            Intent intent = new Intent(this, OcrDetailActivity.class);
            // Copies every extra from the camera result, including the photo path and credentials
            // the detail screen reads.
            intent.putExtras(data);
            intent.putExtra("type", "addHasImage");
            startActivity(intent);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register in onCreate; otherwise EventBus keeps a reference to the destroyed
        // activity and keeps delivering events to it.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onRetryClickListener() {
        presenter.start();
    }

    /**
     * Stops the refresh spinner first, for both pull-to-refresh and the first load. An empty list
     * switches to the status view with status 1 and hides the bottom bar and right text.
     */
    @Override
    public void showCardList(List<OcrCardListBean> list) {
        binding.swipeRefreshLayout.setRefreshing(false);
        if (list.size() > 0) {
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.statusView.setVisibility(View.GONE);
            adapter.setDataList(list);
            toolbar8.setRightIcon(R.drawable.search_white);
            toolbar8.setRightIcon1(getResources().getDrawable(R.drawable.icon_edt_ocr));
        } else {
            binding.recyclerView.setVisibility(View.GONE);
            binding.statusView.setVisibility(View.VISIBLE);
            binding.statusView.setStatus(1);
            toolbar8.setRightText("");
            binding.rlBottom.setVisibility(View.GONE);
        }
    }

    @Override
    public void showMoreCards(List<OcrCardListBean> list) {
        adapter.appendData(list);
    }

    /**
     * Shows the no-more-data footer row in place of further paging.
     */
    @Override
    public void showNoMoreData() {
        adapter.setFooterView(R.layout.core_refresh_bottom_no_more_data);
        adapter.notifyDataSetChanged();
    }

    /**
     * Select mode replaces the toolbar's right icons with a cancel text, shows the bottom action
     * bar and hides the scan button; leaving restores the icons. Refresh and all three sort tabs
     * are disabled while selecting.
     */
    @Override
    public void onSelectModeChanged(boolean isSelectMode) {
        if (isSelectMode) {
            toolbar8.setRightText("取消");
            binding.rlBottom.setVisibility(View.VISIBLE);
            binding.ivCameraOcr.setVisibility(View.INVISIBLE);
        } else {
            toolbar8.setRightIcon(R.drawable.search_white);
            toolbar8.setRightIcon1(getResources().getDrawable(R.drawable.icon_edt_ocr));
            binding.rlBottom.setVisibility(View.GONE);
            binding.ivCameraOcr.setVisibility(View.VISIBLE);
        }
        binding.swipeRefreshLayout.setEnabled(!isSelectMode);
        binding.rlSortByDate.setEnabled(!isSelectMode);
        binding.rlSortByName.setEnabled(!isSelectMode);
        binding.rlSortByCompany.setEnabled(!isSelectMode);
    }

    @Override
    public void showOperationError() {
        FEToast.showMessage("操作失败，请重试");
    }

    /**
     * Removes by position in the adapter's list and redraws the whole list.
     */
    @Override
    public void removeItem(int position) {
        adapter.getDataList().remove(position);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showLoadError() {
        binding.statusView.setVisibility(View.VISIBLE);
        binding.statusView.setStatus(2);
        binding.statusView.setRetryClickListener(this);
    }

    @Override
    public void showEmptyView() {
        binding.circleView.setTipText("暂无数据");
        binding.tvHasScan.setVisibility(View.GONE);
        binding.tvHasNotscan.setVisibility(View.GONE);
    }

    /**
     * After a deletion: reload, leave select mode and reset the select-all row.
     */
    @Override
    public void onRefreshAfterDelete() {
        presenter.refreshListData();
        adapter.setSelectMode(false);
        onNoneSelected();
    }

    /**
     * Stores the credentials, then shows the share of the quota left: percentage is parsed as a
     * fraction and scaled, so "0.256" gives 25.6, truncated to 25%. A non-numeric percentage or
     * noUsed value makes the parse throw. The scan button becomes visible only when noUsed is
     * above zero and both key and secret are non-empty; it is not hidden here otherwise.
     */
    @Override
    public void showScanQuota(QueryCardScanResponse response) {
        key = response.getDetail().getKey();
        secret = response.getDetail().getSecret();

        binding.setDetail(response.getDetail());
        binding.circleView.setSecondText("剩余次数占比");
        binding.circleView.setSecondTextColor(Color.parseColor("#B9DFDA"));
        int progress = (int) (Float.valueOf(response.getDetail().getPercentage()) * 100);
        binding.circleView.setMainText(progress + "%");
        binding.circleView.setPercent(progress);
        if (!TextUtils.isEmpty(response.getDetail().getNoUsed()) && Integer.parseInt(response.getDetail().getNoUsed()) > 0) {
            if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(secret)) {
                binding.ivCameraOcr.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Pull-to-refresh works only while the list is at the top and select mode is off.
     */
    @Override
    public void setRefreshEnabled(boolean isTop) {
        binding.swipeRefreshLayout.setEnabled(isTop && !adapter.isSelectMode());
    }

    @Override
    public void onAllSelected() {
        binding.tvSelectAll.setText("取消全选");
        binding.cbCheck.setChecked(true);
    }

    @Override
    public void onNoneSelected() {
        binding.tvSelectAll.setText("全选");
        binding.cbCheck.setChecked(false);
    }

    @Override
    public void onScrollChanged(boolean hasCeilingView, float translationY) {

    }

    @Override
    protected void toolBar(YQToolbar toolbar) {
        super.toolBar(toolbar);
        this.toolbar8 = toolbar;
        toolbar.setTitle(R.string.ocr_main_title_card_scan);
        toolbar.setRight1ImageClickListener(this::onEnterSelectMode);
        toolbar.setRightImageClickListener(this::onRightImageClick);
        toolbar.setNavigationOnClickListener(this::onNavigationClick);
        toolbar.setRightTextClickListener(this::onRightTextClick);
    }

    /**
     * Runs on the main thread; any CheckState with checked true, such as the one the detail screen
     * posts after saving, reloads the list from the start.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshCardList(CheckState state) {
        if (state.getChecked()) {
            presenter.start();
        }
    }

    /**
     * Highlights the tapped tab, hides the other arrows and moves that tab's order one step. Date
     * cycles from "" to desc, asc, desc; name and company cycle from "" to asc, desc, asc. The
     * step from "" has no animation, and later steps rotate the arrow 0 to 180 or 180 to 360.
     * Example: at start, tapping date gives asc and rotates 180 to 360; tapping name then clears
     * date and gives asc with no animation. The new order goes to the presenter before the reload
     * is requested.
     */
    private void applySortTab(ImageView imageCheckbox, String property) {
        int currentColor = Color.parseColor("#10AA9A");
        int wholeColors = Color.parseColor("#AAAAAA");
        binding.tvSortByCompany.setTextColor(TextUtils.equals(property, "ZIL02") ? currentColor : wholeColors);
        binding.ivSortByCompany.setVisibility(TextUtils.equals(property, "ZIL02") ? View.VISIBLE : View.GONE);
        binding.tvSortByName.setTextColor(TextUtils.equals(property, "ZIL19") ? currentColor : wholeColors);
        binding.ivSortByName.setVisibility(TextUtils.equals(property, "ZIL19") ? View.VISIBLE : View.GONE);
        binding.tvSortByDate.setTextColor(TextUtils.equals(property, "ZIL01") ? currentColor : wholeColors);
        binding.ivSortByDate.setVisibility(TextUtils.equals(property, "ZIL01") ? View.VISIBLE : View.GONE);

        String orderValue = "";
        ObjectAnimator animator = null;
        if (TextUtils.equals("ZIL01", property)) {
            zil02SortOrder = "";
            zil19SortOrder = "";
            if (TextUtils.isEmpty(zil01SortOrder)) {
                zil01SortOrder = "desc";
            } else if (TextUtils.equals("desc", zil01SortOrder)) {
                zil01SortOrder = "asc";
                animator = ObjectAnimator.ofFloat(imageCheckbox, "rotation", 180, 360);
            } else {
                zil01SortOrder = "desc";
                animator = ObjectAnimator.ofFloat(imageCheckbox, "rotation", 0, 180);
            }
            orderValue = zil01SortOrder;
        } else if (TextUtils.equals("ZIL19", property)) {
            zil02SortOrder = "";
            zil01SortOrder = "";
            if (TextUtils.isEmpty(zil19SortOrder)) {
                zil19SortOrder = "asc";
            } else if (TextUtils.equals("asc", zil19SortOrder)) {
                zil19SortOrder = "desc";
                animator = ObjectAnimator.ofFloat(imageCheckbox, "rotation", 0, 180);
            } else {
                zil19SortOrder = "asc";
                animator = ObjectAnimator.ofFloat(imageCheckbox, "rotation", 180, 360);
            }
            orderValue = zil19SortOrder;
        } else {
            zil01SortOrder = "";
            zil19SortOrder = "";
            if (TextUtils.isEmpty(zil02SortOrder)) {
                zil02SortOrder = "asc";
            } else if (TextUtils.equals("asc", zil02SortOrder)) {
                zil02SortOrder = "desc";
                animator = ObjectAnimator.ofFloat(imageCheckbox, "rotation", 0, 180);
            } else {
                zil02SortOrder = "asc";
                animator = ObjectAnimator.ofFloat(imageCheckbox, "rotation", 180, 360);
            }
            orderValue = zil02SortOrder;
        }

        if (animator != null) {
            animator.setDuration(500);
            animator.start();
        }
        presenter.sortCards(property, orderValue);
        presenter.refreshListData();
    }

    private void openSearch() {
        startActivity(new Intent(this, OcrSearchActivity.class));
    }

    private void loadCards() {
        presenter.start();
    }

    /**
     * Waits 1.5 seconds, then reloads from the start through the presenter.
     */
    private void onRefresh() {
        new Handler().postDelayed(() -> loadCards(), 1500);
    }

    private void onAddCardClick(View view) {
        Intent intent = new Intent(this, OcrDetailActivity.class);
        intent.putExtra("type", "addNoImage");
        startActivity(intent);
    }

    /**
     * Passes the adapter's whole data list rather than a filtered selection.
     */
    private void onBatchActionClick(View view) {
        presenter.deleteCards(adapter.getDataList());
    }

    /**
     * Asks the adapter whether more pages exist; when none do, it shows the end footer instead of
     * requesting another page.
     */
    private void onLoadMore() {
        if (adapter.hasMoreData()) {
            presenter.loadMoreData();
        } else {
            showNoMoreData();
        }
    }
}
