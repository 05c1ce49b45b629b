/*
 * Lists the service distribution for one month, both as a list and as a horizontal bar chart fed
 * from the same response items. The month is kept as "yyyy-MM" text in selectedMonth and shown in
 * emptyText. The picker from showDate reports back through onDateSet, which updates the month, the
 * calendar the picker opens on and the shared request, then sends that request again. An empty
 * result hides both lists and stretches a placeholder container instead.
 */
package cn.renvetia.function.servicecenter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.utils.DisplayUtils;
import app.ui.utils.StringUtils;

import cn.telvobex.feep.core.base.views.FEToolbar;
import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseYqActivity;
import cn.renvetia.function.servicecenter.adapter.DistributeAdapter;
import cn.renvetia.function.servicecenter.adapter.HistogramAdapter;
import cn.renvetia.model.protocol.servicecenter.ServiceDistributeRequest;
import cn.renvetia.model.protocol.servicecenter.ServiceDistributeResponse;

import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.RecyclerListBinding;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 服务中心-服务分布
 */
public class ServiceDistributeActivity extends BaseYqActivity implements OnDateSetListener {

    public static Intent createIntent(Context context) {
        return new Intent(context, ServiceDistributeActivity.class);
    }

    private RecyclerListBinding binding;
    /**
     * Created once in onCreate and reused; onDateSet only changes its month before sending it
     * again.
     */
    private ServiceDistributeRequest request;
    private ServiceDistributeResponse response;
    private DistributeAdapter adapter;
    private HistogramAdapter barAdapter;
    /**
     * Month in "yyyy-MM" form, used both as the label text and as the query value.
     */
    String selectedMonth = "";
    SimpleDateFormat monthFormat = new SimpleDateFormat("yyyy-MM");
    /**
     * Holds the last picked date so the picker reopens on that month; it starts at the current
     * time.
     */
    private Calendar calendar = Calendar.getInstance();

    @Override
    protected void onRequestSuccess(RequestContent requestContent, ResponseContent responseContent) {
        super.onRequestSuccess(requestContent, responseContent);
        response = (ServiceDistributeResponse) responseContent;
        // Empty result: the container is given the screen height minus 60 dp so the placeholder
        // fills most of the screen, and both lists are hidden.
        if (response.getList().size() == 0) {
            binding.container.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams layoutParams = binding.container.getLayoutParams();
            layoutParams.height = DisplayUtils.getScreenHeight() - DisplayUtils.roundDpToPx(60);
            binding.container.setLayoutParams(layoutParams);
            binding.noScrollListView.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.GONE);
        } else {
            binding.container.setVisibility(View.GONE);
            binding.noScrollListView.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.VISIBLE);
            adapter.replaceItems(response.getList());
            int totals = 0;
            // The bar adapter is given the largest total, so totals "3", "12" and "7" give 12.
            // Each total must parse as an int or parseInt throws.
            for (ServiceDistributeResponse.ListBean listBean : response.getList()) {
                totals = Math.max(totals, Integer.parseInt(listBean.getTotals()));
            }
            // The maximum is handed over before the items, so the adapter already has it when the
            // items are replaced.
            barAdapter.setType(totals);
            barAdapter.replaceItems(response.getList());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.yq_service_distribute_activity);

        // The first query is for the current month.
        selectedMonth = monthFormat.format(new Date());
        binding.emptyText.setText(selectedMonth);

        request = new ServiceDistributeRequest(selectedMonth);
        // Flushes pending binding updates at once rather than on the next frame.
        binding.executePendingBindings();
        requestData(request, ServiceDistributeResponse.class);

        adapter = new DistributeAdapter(this);
        binding.noScrollListView.setAdapter(adapter);

        barAdapter = new HistogramAdapter(this);

        // Bars are laid out side by side horizontally, one response item per bar.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerView.setAdapter(barAdapter);
    }


    @Override
    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
        Date date = new Date(millseconds);
        if (calendar != null) {
            // Keeping the picked date lets showDate open the next picker on this month.
            calendar.setTime(date);
        }
        // Formatting back to "yyyy-MM" drops the day and time the picker returns.
        selectedMonth = monthFormat.format(date);
        binding.emptyText.setText(selectedMonth);

        request.setQueryMonth(selectedMonth);
        requestData(request, ServiceDistributeResponse.class);

    }

    TimePickerDialog datePicker;

    public void showDate(View view) {
        TimePickerDialog.Builder builder = new TimePickerDialog.Builder();
        // Year and month only, opening on the last picked month and capped at the current time so
        // no future month can be chosen. The result comes back through onDateSet.
        builder.setType(Type.YEAR_MONTH);
        builder.setCurrentMillseconds(calendar.getTimeInMillis());
        builder.setTitleStringId("月份选择");
        builder.setMaxMillseconds(System.currentTimeMillis());
        builder.setCyclic(false);
        builder.setThemeColor(getResources().getColor(R.color.yq_primary));
        builder.setCallBack(this);
        datePicker = builder.build();
        // A new dialog is built on each call and kept in datePicker.
        datePicker.show(getSupportFragmentManager(), "year_month");
    }

    @Override
    protected void toolBar(FEToolbar toolbar) {
        super.toolBar(toolbar);
        // Falls back to the service spread string when "app_title" is missing or empty.
        toolbar.setTitle(StringUtils.isEmpty(getIntent().getStringExtra("app_title")) ? getString(R.string.service_main_service_spread)
                : getIntent().getStringExtra("app_title"));
    }
}
