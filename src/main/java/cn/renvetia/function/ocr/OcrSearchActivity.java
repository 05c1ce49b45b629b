/*
 * Runs a keyword search over business cards and shows the results in one list, switching between
 * the list and an empty-status layout. Text edits and the keyboard search action both call
 * searchCards. It sends a first-page request and, when the response is still current, flattens the
 * returned groups into OcrCardListBean rows and replaces the adapter's data. Every search and
 * every clear bumps searchSeq, and callbacks drop responses whose captured number is stale, so
 * only the newest request can update the views. Tapping a row opens OcrDetailActivity with that
 * bean, while the cancel text or a touch on the empty-search layout closes the screen.
 */
package cn.renvetia.function.ocr;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.telvobex.feep.core.base.component.BaseActivity;
import cn.telvobex.feep.core.base.views.LoadMoreRecyclerView;
import cn.telvobex.feep.core.common.FEToast;
import cn.telvobex.feep.core.common.utils.DevicesUtil;
import cn.telvobex.feep.core.common.view.StatusView;
import cn.telvobex.feep.core.protocol.AppConfig;
import cn.telvobex.feep.core.protocol.RequestException;
import cn.telvobex.feep.core.protocol.callback.RequestCallback;
import cn.renvetia.model.protocol.ocr.SearchXmghRequest;
import cn.renvetia.model.protocol.ocr.SearchXmghResponse;
import cn.renvetia.view.SectionHeaderDecoration;

import com.renvetia.yq_parks.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 名片搜索界面
 *
 */

public class OcrSearchActivity extends BaseActivity {

    /**
     * The screen keeps only a request counter as search state; each search replaces the adapter's list
     * wholesale.
     */
    private TextView cancelText;//取消搜索文本
    private RelativeLayout emptyLayout;//空页
    private RelativeLayout emptySearchLayout;//空搜索页
    private StatusView statusView;//空页状态
    private LoadMoreRecyclerView recyclerView;//搜索联系人recyclerview
    /**
     * Rebuilt on every non-empty result and passed by reference to the adapter, which then holds
     * it.
     */
    private List<OcrCardListBean> cardList;
    /**
     * Each callback captures this value when its request is sent; a later search or a clear makes
     * that number stale, so the older response is ignored.
     */
    private int searchSeq;//最新搜索请求序号

    private OcrCardListAdapter adapter;//名片列表

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ocr_search);
        cancelText = (TextView)findViewById(R.id.tv_cancel);
        recyclerView = findViewById(R.id.recycle_view);
        emptySearchLayout = findViewById(R.id.empty_rl_search);
        emptyLayout = findViewById(R.id.rl_empty);
        final EditText searchEdit = findViewById(R.id.edt_search_ocr);

        statusView = findViewById(R.id.status_view);
        //创建适配器
        adapter = new OcrCardListAdapter(OcrSearchActivity.this);
        recyclerView.setLayoutManager(new LinearLayoutManager(OcrSearchActivity.this));
        recyclerView.addItemDecoration(new SectionHeaderDecoration(this));
        recyclerView.setAdapter(adapter);

        cancelText.setOnClickListener(this::onCancelClick);
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The check is untrimmed, so whitespace-only text still sends a search here,
                // unlike the keyboard search action below.
                if(!TextUtils.isEmpty(searchEdit.getText().toString())){
                    searchCards(searchEdit.getText().toString());
                }else{
                    // Bumping the counter without sending a request invalidates any response still
                    // in flight, so a late result cannot refill the list after the box is cleared.
                    searchSeq++;
                    //没有数据空页
                    recyclerView.setVisibility(View.GONE);
                    emptyLayout.setVisibility(View.VISIBLE);
                    statusView.setStatus(1);
                }
            }
        });
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Trimmed empty input shows a prompt instead of searching; both branches
                    // return true to consume the action, so the editor's default handling does not
                    // run.
                    if (TextUtils.isEmpty(searchEdit.getText().toString().trim())) {
                        FEToast.showMessage("请输入搜索的关键字");
                        return true;
                    }
                    else {
                        searchCards(searchEdit.getText().toString());
                        // The keyboard is closed only after a search is actually sent.
                        DevicesUtil.tryCloseKeyboard(OcrSearchActivity.this);
                        return true;
                    }
                }

                // Other editor actions are left to the default handling.
                return false;
            }
        });
        // Any touch event on this layout, not just a completed tap, finishes the activity.
        emptySearchLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                finish();
                return true;
            }
        });

        adapter.setOnItemClickListener(this::onItemClick);
    }

    //搜索名片
    private void searchCards(String keyWord){
        // Pre-increment: typing "a" then "ab" sends seq 1 and then 2, and if the reply to 1
        // arrives last it fails the check below and is dropped.
        final int seq = ++searchSeq;
        SearchXmghRequest request = new SearchXmghRequest();
        request.setOrderBy("ZIL01");
        request.setOrderType("desc");
        request.setSearchKey(keyWord);
        // Always asks only for the first page of 20 rows.
        request.setPage("1");
        request.setPageSize("20");
        AppConfig.getInstance().request(request, new RequestCallback<SearchXmghResponse>() {
            @Override
            public void onCompleted(SearchXmghResponse response) {
                if (seq != searchSeq) {
                    return;
                }
                // A response counts as successful only when it is non-null with error code "0";
                // anything else shows status 2.
                if(response != null && TextUtils.equals("0",response.getErrorCode())){
                    // Only the outer group count is checked, so groups that exist but are all
                    // empty still reach this branch and display an empty list.
                    if(response.getList().size() > 0){
                        cardList = new ArrayList<>();
                        // Groups are flattened in order: groups of 2 and 3 cards yield 5 rows,
                        // with the first group's cards first.
                        for(int i=0;i<response.getList().size();i++){
                            for(int j=0;j<response.getList().get(i).getList().size();j++){
                                OcrCardListBean bean = new OcrCardListBean();
                                // The card code is set empty for every row, so isFirstInGroup
                                // treats only position 0 as a group start.
                                bean.setCardCode("");
                                bean.setId(response.getList().get(i).getList().get(j).getId());
                                bean.setName(response.getList().get(i).getList().get(j).getName());
                                bean.setCompany(response.getList().get(i).getList().get(j).getCompanyName());
                                bean.setTelephone(response.getList().get(i).getList().get(j).getTelphone());
                                bean.setImageUrl(response.getList().get(i).getList().get(j).getAvaUrl());
                                // The scan flag goes into status, which the adapter compares with
                                // "0" to choose a placeholder image.
                                bean.setStatus(response.getList().get(i).getList().get(j).getIsScan());
                                cardList.add(bean);
                            }
                        }
                        // Replaces the whole list, so each search shows only its own first page.
                        adapter.setDataList(cardList);
                        recyclerView.setVisibility(View.VISIBLE);
                        emptyLayout.setVisibility(View.GONE);
                    }else{
                        recyclerView.setVisibility(View.GONE);
                        emptyLayout.setVisibility(View.VISIBLE);
                        statusView.setStatus(1);
                    }
                }else{
                    recyclerView.setVisibility(View.GONE);
                    emptyLayout.setVisibility(View.VISIBLE);
                    statusView.setStatus(2);
                }
            }

            @Override
            public void onFailure(RequestException exception) {
                // Failures are handed to the base callback only; the views keep whatever the
                // previous search showed.
                super.onFailure(exception);
            }
        });
    }

    private void onCancelClick(View view){
        finish();
    }

    private void onItemClick(View view,Object item) {
        OcrCardListBean cardBean = ((OcrCardListBean) item);
        Intent intent = new Intent(this, OcrDetailActivity.class);
        // The bean travels as an extra named "cardBean", read back by the detail screen under that
        // key.
        intent.putExtra("cardBean",cardBean);
        startActivity(intent);
    }

}
