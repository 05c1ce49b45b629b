package cn.telvobex.feep.location.views;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.telvobex.feep.commonality.bean.FEListItem;
import cn.telvobex.feep.core.base.component.BaseActivity;
import cn.telvobex.feep.core.base.views.FEToolbar;
import cn.telvobex.feep.location.contract.ListDataView;
import cn.telvobex.feep.location.locus.LocationHistoryPresenter;

import com.govparks.parksonline.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * A user's sign-in history of a month: the month, the days signed in, and the sign-ins; a day
 * shows that day's sign-ins, "all" the month's again, and the arrows step a month back or on.
 */
public class LocationHistoryActivity extends BaseActivity implements ListDataView {

    private static final String EXTRA_USER_ID = "userId";

    private TextView monthView, daysView;
    private LinearLayout dayList;
    private final SimpleRowAdapter<FEListItem> adapter =
            new SimpleRowAdapter<>(item -> item.getSendTime() + " " + item.getTitle(), FEListItem::getContent);
    private LocationHistoryPresenter presenter;
    private final Calendar month = Calendar.getInstance();

    public static void start(Context context, String userId) {
        context.startActivity(new Intent(context, LocationHistoryActivity.class).putExtra(EXTRA_USER_ID, userId));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.location_history_activity);
    }

    @Override
    protected void toolBar(FEToolbar toolbar) {
        super.toolBar(toolbar);
        toolbar.setTitle(R.string.location_history_title);
    }

    @Override
    public void bindView() {
        monthView = findViewById(R.id.mTvMonthTitle);
        daysView = findViewById(R.id.location_days);
        dayList = findViewById(R.id.location_day_list);
        RecyclerView recyclerView = findViewById(R.id.mRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void bindData() {
        presenter = new LocationHistoryPresenter(this, this);
        presenter.loadHistory(getIntent().getStringExtra(EXTRA_USER_ID), formatMonth());
    }

    @Override
    public void bindListener() {
        findViewById(R.id.location_previous).setOnClickListener(v -> step(-1));
        findViewById(R.id.location_next).setOnClickListener(v -> step(1));
    }

    private void step(int months) {
        month.add(Calendar.MONTH, months);
        presenter.setSelectedDay(null);
        presenter.loadMonth(formatMonth());
    }

    private String formatMonth() {
        return new SimpleDateFormat("yyyy-MM", Locale.CHINA).format(month.getTime());
    }

    @Override
    public void showItems(List<FEListItem> list) {
        adapter.setItems(list);
    }

    @Override
    public void showMessage(String message) {
        monthView.setText(message);
    }

    @Override
    public void showSelectedIds(List<Integer> days) {
        daysView.setText(getString(R.string.location_signed_days, TextUtils.join(", ", days)));
        dayList.removeAllViews();
        dayList.addView(dayView(getString(R.string.location_all_days), v -> {
            presenter.setSelectedDay(null);
            presenter.loadMonth(formatMonth());
        }));
        for (Integer day : days) {
            String date = String.format(Locale.CHINA, "%s-%02d", formatMonth(), day);
            dayList.addView(dayView(String.valueOf(day), v -> presenter.loadDay(date)));
        }
    }

    private TextView dayView(String text, android.view.View.OnClickListener listener) {
        TextView view = new TextView(this);
        view.setText(text);
        view.setPadding(24, 12, 24, 12);
        view.setOnClickListener(listener);
        return view;
    }
}
