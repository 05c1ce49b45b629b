/*
 * Lists the user's paid salary months grouped by year. One request fetches every month,
 * showSalaries sorts them newest first and regroups them into a year-keyed map for the expandable
 * adapter, and tapping a month opens SalaryDetailActivity with that year and month as extras.
 * listView and adapter are set in bindView and then used by the request callback and the click
 * listener.
 */
package cn.telvobex.feep.salary;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import cn.telvobex.feep.core.base.views.FEToolbar;
import cn.telvobex.feep.core.common.FEToast;
import cn.telvobex.feep.core.common.utils.CommonUtil;
import cn.telvobex.feep.core.protocol.AppConfig;
import cn.telvobex.feep.core.protocol.RequestException;
import cn.telvobex.feep.core.protocol.callback.RequestCallback;
import cn.telvobex.feep.salary.model.Salary;

import com.govparks.parksonline.R;

/**
 * The salary module's home: the user's salaries by year (newest first), each year's months
 * under it; a month opens its salary slip.
 */
public class SalaryListActivity extends BaseSalaryActivity {

    private SalaryExpandableAdapter adapter;
    private ExpandableListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_salary_list);
    }

    @Override
    protected void toolBar(FEToolbar toolbar) {
        super.toolBar(toolbar);
        toolbar.setTitle(R.string.salary_title);
    }

    @Override
    public void bindView() {
        listView = findViewById(R.id.elvSalary);
        listView.setAdapter(adapter = new SalaryExpandableAdapter());
    }

    @Override
    public void bindData() {
        AppConfig.getInstance().request(new SalaryListRequest(), new RequestCallback<SalaryListResponse>(this) {
            @Override
            public void onCompleted(SalaryListResponse response) {
                if (!TextUtils.equals("0", response.getErrorCode())) {
                    FEToast.showMessage(response.getErrorMessage());
                    return;
                }
                showSalaries(response.getSalaries());
            }

            @Override
            public void onFailure(RequestException exception) {
                FEToast.showMessage(getString(R.string.salary_load_failed));
            }
        });
    }

    /**
     * Sorts a copy, so the response's own list keeps its order; a null list is treated as empty,
     * which ends with the empty view shown.
     */
    private void showSalaries(List<SalaryListResponse.SalaryMonth> months) {
        List<SalaryListResponse.SalaryMonth> sorted = months == null ? new ArrayList<>() : new ArrayList<>(months);
        // Descending by year, then by month, both compared as numbers: 2024-3, 2024-1 and 2023-12
        // come out in that order from any input order.
        sorted.sort((a, b) -> {
            int year = CommonUtil.parseInt(b.year) - CommonUtil.parseInt(a.year);
            return year != 0 ? year : CommonUtil.parseInt(b.month) - CommonUtil.parseInt(a.month);
        });
        // LinkedHashMap keeps the years in the order they are first met, which after the sort is
        // newest first; each year's months stay newest first too.
        Map<String, List<Salary>> byYear = new LinkedHashMap<>();
        for (SalaryListResponse.SalaryMonth month : sorted) {
            Salary salary = new Salary();
            salary.month = month.month;
            salary.salary = month.salary;
            byYear.computeIfAbsent(month.year, y -> new ArrayList<>()).add(salary);
        }
        adapter.setData(byYear);
        findViewById(R.id.tvSalaryEmpty).setVisibility(byYear.isEmpty() ? View.VISIBLE : View.GONE);
        // Opens the newest year; with no data there is no group 0 to expand, hence the check.
        if (!byYear.isEmpty()) listView.expandGroup(0);
    }

    @Override
    public void bindListener() {
        listView.setOnChildClickListener((parent, v, groupPosition, childPosition, id) -> {
            // The group object is the year key of the map built in showSalaries, so it is cast to
            // String.
            Salary salary = (Salary) adapter.getChild(groupPosition, childPosition);
            Intent intent = new Intent(this, SalaryDetailActivity.class);
            intent.putExtra("year", (String) adapter.getGroup(groupPosition));
            intent.putExtra("month", salary.month);
            startActivity(intent);
            // Returning true marks the click as handled.
            return true;
        });
    }

    @Override
    protected void onDestroy() {
        // Cancels the requests started for this screen before the activity is torn down.
        AppConfig.cancelRequest(this);
        super.onDestroy();
    }
}
