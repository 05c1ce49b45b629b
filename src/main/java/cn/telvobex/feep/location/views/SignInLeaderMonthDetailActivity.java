/*
 * Lists one department's people for a month, with each row showing a name and the sign-in and
 * exception counts. The month, department id and department name travel as intent extras set by
 * start. The name becomes the toolbar title, and the month and id go to
 * LeaderMonthDetailPresenter. The month is passed on again when a row opens
 * SignInMonthStatisActivity for that person. Results arrive in showLeaderDetails or showEmpty,
 * which both toggle the empty view.
 */
package cn.telvobex.feep.location.views;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.telvobex.feep.core.base.component.BaseActivity;
import cn.telvobex.feep.core.base.views.FEToolbar;
import cn.telvobex.feep.location.bean.SignInLeaderMonthDetail;
import cn.telvobex.feep.location.contract.LeaderMonthView;
import cn.telvobex.feep.location.locus.LeaderMonthDetailPresenter;

import com.govparks.parksonline.R;

import java.util.List;

/**
 * One department's month on the leader's board: its people with their sign-ins and exceptions;
 * a person opens their month.
 */
public class SignInLeaderMonthDetailActivity extends BaseActivity implements LeaderMonthView {

    private static final String EXTRA_MONTH = "month";
    private static final String EXTRA_DEPT_ID = "deptId";
    private static final String EXTRA_DEPT_NAME = "deptName";

    private TextView emptyView;
    private SimpleRowAdapter<SignInLeaderMonthDetail> adapter;

    /**
     * bindData and the row click read the month and department id back under these same keys, so
     * the screen needs all three extras.
     */
    public static void start(Context context, String month, int deptId, String deptName) {
        Intent intent = new Intent(context, SignInLeaderMonthDetailActivity.class);
        intent.putExtra(EXTRA_MONTH, month);
        intent.putExtra(EXTRA_DEPT_ID, deptId);
        intent.putExtra(EXTRA_DEPT_NAME, deptName);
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
        toolbar.setTitle(getIntent().getStringExtra(EXTRA_DEPT_NAME));
    }

    @Override
    public void bindView() {
        emptyView = findViewById(R.id.location_empty);
        RecyclerView recyclerView = findViewById(R.id.mRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SimpleRowAdapter<>(item -> item.userName,
                item -> getString(R.string.location_leader_person_counts, item.signCount, item.exceptCount));
        // The month is read from this activity's intent at click time and sent along with the
        // row's user id.
        adapter.setOnRowClickListener(item -> SignInMonthStatisActivity.start(this, getIntent().getStringExtra(EXTRA_MONTH), item.userId));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void bindData() {
        // A missing department id is read as 0.
        new LeaderMonthDetailPresenter(this).loadLeaderMonthDetail(getIntent().getStringExtra(EXTRA_MONTH), getIntent().getIntExtra(EXTRA_DEPT_ID, 0));
    }

    @Override
    public void showLeaderDetails(List<SignInLeaderMonthDetail> result) {
        adapter.setItems(result);
        // An empty result shows the empty view, just as showEmpty does.
        emptyView.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showEmpty() {
        // Passing null clears the rows, because SimpleRowAdapter treats null as an empty list.
        adapter.setItems(null);
        emptyView.setVisibility(View.VISIBLE);
    }
}
