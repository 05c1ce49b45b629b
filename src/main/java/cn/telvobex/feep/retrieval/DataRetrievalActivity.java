/*
 * Search screen: the user types a keyword, and once input has been idle for 500 ms the presenter
 * runs the search. The presenter sends the result lists back through the RetrievalView callbacks.
 * The presenter is built in onCreate with a data source that has the searcher class registered,
 * and it supplies both the type list, which enables click dispatching, and the results. The fields
 * handler and lastInputTime are shared to debounce typing, and setViewState switches between the
 * type area, the error view and the result list.
 */
package cn.telvobex.feep.retrieval;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.telvobex.feep.core.base.component.BaseActivity;
import cn.telvobex.feep.core.common.FELog;
import cn.telvobex.feep.core.common.utils.DevicesUtil;
import cn.telvobex.feep.retrieval.bean.Retrieval;
import cn.telvobex.feep.retrieval.dispatcher.RetrievalClickEventDispatcher;
import cn.telvobex.feep.retrieval.adapter.RetrievalResultAdapter;
import cn.telvobex.feep.retrieval.adapter.RetrievalTypeAdapter;
import cn.telvobex.feep.retrieval.vo.RetrievalType;

import com.govparks.parksonline.R;

import java.util.List;

public class DataRetrievalActivity extends BaseActivity implements RetrievalView {

    /**
     * Debounce for typing: every text change sends message 0x400 delayed by 500 ms, and a message
     * only triggers a search if no further change came within the last 500 ms. Example: keys at 0
     * ms and 300 ms; the first message fires at 500 ms, sees 200 ms since input and is skipped;
     * the second fires at 800 ms, sees 500 ms and searches.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 0x400) {
                if (System.currentTimeMillis() - lastInputTime < 500L) {
                    // Too soon: the message queued by the newer keystroke will run the search
                    // instead.
                    return false;
                }

                presenter.search(getKeyword());
            }
            return true;
        }
    });

    private EditText searchEditText;
    private ImageView clearIcon;
    private View errorView;
    private GridView searchTypeGrid;
    private RecyclerView resultRecyclerView;
    private RetrievalTypeAdapter searchTypeAdapter;
    private RetrievalResultAdapter resultAdapter;
    private ViewGroup keywordArea;
    private RetrievalClickEventDispatcher clickDispatcher;
    /**
     * Time of the latest text change in milliseconds, read by the debounce handler.
     */
    private long lastInputTime;
    private RetrievalPresenter presenter;

    @Override
    protected int statusBarColor() {
        return Color.BLACK;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The searcher class is registered before the data source is built and handed to the
        // presenter.
        RetrievalDataSource.register(RetrievalSearcherImpl.class);
        presenter = new DataRetrievalPresenter(this, new RetrievalDataSource());
        setContentView(R.layout.dr_activity_retrieval);
        // The layout is inflated before the presenter starts.
        presenter.start();

        // Opens the keyboard 100 ms after creation; a posted Runnable runs directly and never
        // reaches the 0x400 check above.
        handler.postDelayed(() -> showSearchKeyboard(), 100L);
    }

    /*****弹出搜索输入键盘*****/
    private void showSearchKeyboard() {
        DevicesUtil.showKeyboard(searchEditText);
    }

    private String getKeyword() {
        // Trimmed text, or empty before the edit field is bound; used for debounced searches and
        // click dispatch.
        return searchEditText == null ? "" : searchEditText.getText().toString().trim();
    }

    @Override
    public void setHighlighter(RetrievalSearcher searcher) {
        resultAdapter.setSearcher(searcher);
    }

    @Override
    public void setViewState(byte state) {
        keywordArea.setVisibility(1 == state ? View.VISIBLE : View.GONE);
        errorView.setVisibility(2 == state ? View.VISIBLE : View.GONE);
        resultRecyclerView.setVisibility(3 == state ? View.VISIBLE : View.GONE);
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void showSearchTypes(List<RetrievalType> retrievalTypes) {
        keywordArea.setVisibility(View.VISIBLE);
        searchTypeAdapter.setData(retrievalTypes);
        // The dispatcher exists only after types arrive; until then item, more and type clicks are
        // ignored.
        clickDispatcher = new RetrievalClickEventDispatcher(this, retrievalTypes);
    }

    @Override
    public void showResults(List<? extends Retrieval> results) {
        // Results can arrive after the user has cleared the field; in that case the type area is
        // shown instead of stale results.
        if (TextUtils.isEmpty(getKeyword())) {
            setViewState((byte) 1);
        } else {
            resultAdapter.setResults(results);
        }
    }

    @Override
    public void bindListener() {
        findViewById(R.id.drTvSearchCancel).setOnClickListener(this::onCancelClicked);
        clearIcon.setOnClickListener(this::onClearClicked);
        resultRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Any drag or fling of the list closes the keyboard.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING || newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    DevicesUtil.hideKeyboard(getCurrentFocus());
                }
            }
        });

        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                lastInputTime = System.currentTimeMillis();
                clearIcon.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
                // An empty field shows the type area at once without searching; otherwise a
                // debounced search is queued.
                if (s.length() == 0) {
                    setViewState((byte) 1);
                } else {
                    handler.sendEmptyMessageDelayed(0x400, 500L);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        searchEditText.setOnEditorActionListener(this::onEditorAction);
        resultAdapter.setOnResultActionListener(new RetrievalResultAdapter.OnResultActionListener() {
            @Override
            public void onItemClick(Retrieval retrieval) {
                if (clickDispatcher != null) {
                    clickDispatcher.dispatcherClickEvent(retrieval);
                }
            }

            @Override
            public void onMoreClick(int type) {
                if (clickDispatcher != null) {
                    clickDispatcher.dispatcherMoreEvent(type, getKeyword());
                }
            }
        });

        searchTypeGrid.setOnItemClickListener(this::onSearchTypeClicked);
    }

    @Override
    public void bindView() {
        searchEditText = findViewById(R.id.drEtSearch);
        clearIcon = findViewById(R.id.drIvDeleteIcon);
        errorView = findViewById(R.id.drIvErrorView);
        keywordArea = findViewById(R.id.drLayoutKeyWordArea);

        // 搜索分类
        searchTypeGrid = findViewById(R.id.drGVSearchType);
        searchTypeGrid.setAdapter(searchTypeAdapter = new RetrievalTypeAdapter());

        // 搜索结果
        resultRecyclerView = findViewById(R.id.drRecyclerView);
        resultRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        resultRecyclerView.setItemAnimator(new DefaultItemAnimator());
        resultRecyclerView.setAdapter(resultAdapter = new RetrievalResultAdapter(this));
    }

    private void onCancelClicked(View v) {
        finish();
    }

    private void onClearClicked(View v) {
        // Clearing the text fires onTextChanged with an empty string, which switches to the type
        // area; the adapter is then emptied too.
        searchEditText.setText("");
        clearIcon.setVisibility(View.GONE);
        resultAdapter.setResults(null);
    }

    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // The search key searches right away with the untrimmed text, bypassing the 500 ms
            // debounce.
            presenter.search(v.getText().toString());
            return true;
        }
        return false;
    }

    private void onSearchTypeClicked(AdapterView<?> parent, View view, int position, long id) {
        if (clickDispatcher != null) {
            // The tapped position is mapped back to its RetrievalType through the adapter.
            RetrievalType retrievalType = (RetrievalType) searchTypeAdapter.getItem(position);
            clickDispatcher.dispatcherMoreEvent(retrievalType.getRetrievalType(), getKeyword());
        }
    }

    @Override
    public void onRetrievalTypesError() {
        // Only logged; the view state is not changed here.
        FELog.e("Could not get the retrieval types.");
    }

}
