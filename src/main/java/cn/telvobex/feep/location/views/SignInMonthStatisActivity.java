/*
 * Shows one person's sign-ins for a month. start puts the month and user id in the intent. toolBar
 * adds the month to the title, and bindData passes both values to SignInStatisPresenter, which is
 * given this activity as its view. showMonthStatis and showEmpty fill the rows and toggle the
 * empty view.
 */
package cn.telvobex.feep.location.views;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.telvobex.feep.core.base.component.BaseActivity;
import cn.telvobex.feep.core.base.views.FEToolbar;
import cn.telvobex.feep.location.bean.SignInMonthStatisItem;
import cn.telvobex.feep.location.contract.MonthStatisView;
import cn.telvobex.feep.location.locus.SignInStatisPresenter;

import com.govparks.parksonline.R;

import java.util.List;

/**
 * One person's sign-ins of a month ("yyyy-MM"), opened from the leader's board.
 */
public class SignInMonthStatisActivity extends BaseActivity implements MonthStatisView {

    private static final String EXTRA_MONTH = "month";
    private static final String EXTRA_USER_ID = "userId";

    private RecyclerView recyclerView;
    private TextView emptyView;
    /**
     * Each row's first line is the send time and the title, and a null title shows as nothing
     * after the space. The second line is the content.
     */
    private final SimpleRowAdapter<SignInMonthStatisItem> adapter =
            new SimpleRowAdapter<>(item -> item.sendTime + " " + (item.title == null ? "" : item.title), item -> item.content);

    public static void start(Context context, String month, String userId) {
        Intent intent = new Intent(context, SignInMonthStatisActivity.class);
        intent.putExtra(EXTRA_MONTH, month);
        intent.putExtra(EXTRA_USER_ID, userId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.location_statis_list_activity);
    }

    @Override
    protected void toolBar(FEToolbar toolbar) {
        super.toolBar(toolbar);
        toolbar.setTitle(getString(R.string.location_month_statis_title) + " " + getIntent().getStringExtra(EXTRA_MONTH));
    }

    @Override
    public void bindView() {
        recyclerView = findViewById(R.id.mRecyclerView);
        emptyView = findViewById(R.id.location_empty);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void bindData() {
        // The month and user id come back out of the intent under the keys that start used.
        new SignInStatisPresenter(this).saveDate(getIntent().getStringExtra(EXTRA_MONTH), getIntent().getStringExtra(EXTRA_USER_ID));
    }

    @Override
    public void showMonthStatis(List<SignInMonthStatisItem> result) {
        adapter.setItems(result);
        // The empty view shows whenever no row is left, whether the result was null or an empty
        // list.
        emptyView.setVisibility(adapter.getItemCount() == 0 ? android.view.View.VISIBLE : android.view.View.GONE);
    }

    @Override
    public void showEmpty() {
        // Clearing the rows through setItems(null) keeps the list and the empty view in step.
        adapter.setItems(null);
        emptyView.setVisibility(android.view.View.VISIBLE);
    }
}
