/*
 * Fetches the first page of up to 100 rows of one list once, keeps them in memory, and filters
 * them on every edit of the search box by a plain substring match on the title. A blank query
 * shows no rows. Subclasses may override getRequestType to fix the list type. The search runs both
 * when the rows arrive and on each text change, so a keyword put in the box before loading is
 * applied as soon as data is in.
 */
package cn.telvobex.feep.commonality;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import cn.telvobex.android.protocol.entity.ListRequest;
import cn.telvobex.android.protocol.entity.ListResponse;
import cn.telvobex.android.protocol.model.ListDataItem;
import cn.telvobex.feep.commonality.adapter.ListItemAdapter;
import cn.telvobex.feep.commonality.bean.FEListItem;
import cn.telvobex.feep.core.base.component.BaseActivity;
import cn.telvobex.feep.core.base.views.FEToolbar;
import cn.telvobex.feep.core.protocol.AppConfig;
import cn.telvobex.feep.core.protocol.callback.RequestCallback;
import cn.telvobex.feep.particular.ParticularActivity;
import cn.telvobex.feep.particular.ParticularLauncher;

import com.govparks.parksonline.R;

/**
 * Searches one module's list ("request_type", the list's type; "request_NAME", its name) for
 * rows whose title holds the typed words ("keyword" fills them in). A row opens its detail.
 */
public class MessageSearchActivity extends BaseActivity {

    /**
     * Only this many rows are asked for, and only page 1, so rows beyond them are never searched.
     */
    private static final int SEARCH_SIZE = 100;

    private int requestType;
    private final List<FEListItem> rows = new ArrayList<>();
    private ListItemAdapter adapter;
    private EditText searchEdit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate, so the field already holds the type when anything started
        // from super.onCreate reads it.
        requestType = getRequestType();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_search);
    }

    /** The type of the list searched. */
    protected int getRequestType() {
        return getIntent().getIntExtra("request_type", 0);
    }

    @Override
    protected void toolBar(FEToolbar toolbar) {
        super.toolBar(toolbar);
        String name = getIntent().getStringExtra("request_NAME");
        // With no name in the intent the title falls back to the generic search label.
        toolbar.setTitle(name == null ? getString(R.string.core_lbl_txt_search) : name);
    }

    @Override
    public void bindView() {
        searchEdit = findViewById(R.id.etSearch);
        String keyword = getIntent().getStringExtra("keyword");
        // Setting the text here does not filter by itself while rows are still empty; the reply
        // handler searches the box's current text once rows are in.
        if (keyword != null) searchEdit.setText(keyword);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter = new ListItemAdapter());
    }

    @Override
    public void bindData() {
        ListRequest request = new ListRequest();
        request.setRequestType(requestType);
        request.setPage("1");
        request.setPerPageNums(String.valueOf(SEARCH_SIZE));
        AppConfig.getInstance().request(request, new RequestCallback<ListResponse>(this) {
            @Override
            public void onCompleted(ListResponse response) {
                // Only error code "0" with a table and rows is used; any other reply leaves rows
                // empty, so every search finds nothing.
                if (!TextUtils.equals("0", response.getErrorCode()) || response.getTable() == null
                        || response.getTable().getTableRows() == null) return;
                for (List<ListDataItem> row : response.getTable().getTableRows()) rows.add(new FEListItem(row));
                // Applies whatever is in the box now, such as the preset keyword, to the rows just
                // loaded.
                search(searchEdit.getText().toString());
            }
        });
    }

    @Override
    public void bindListener() {
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                search(s.toString());
            }
        });
        adapter.setOnItemClickListener((view, item) -> new ParticularLauncher.Builder(this)
                .setTargetClass(ParticularActivity.class)
                .setType(requestType == 5 ? 1 : 2)
                .setBusinessId(item.getId())
                .setListItem(item)
                .setModuleId(requestType)
                .build().start());
    }

    private void search(String words) {
        List<FEListItem> found = new ArrayList<>();
        String key = words.trim();
        if (!key.isEmpty()) {
            // Case-sensitive: the key "Ab" matches the title "xAbc" but not "xabc". Rows without a
            // title never match.
            for (FEListItem row : rows) if (row.getTitle() != null && row.getTitle().contains(key)) found.add(row);
        }
        adapter.setDataList(found);
    }

    @Override
    protected void onDestroy() {
        // Drops this screen's pending list request before the activity goes away.
        AppConfig.cancelRequest(this);
        super.onDestroy();
    }
}
