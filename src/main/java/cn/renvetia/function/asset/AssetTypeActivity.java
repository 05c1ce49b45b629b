/*
 * Shows asset totals by type for one year, both as a list and as a horizontal bar chart. onCreate
 * requests the current year. Picking a year in the dialog updates the shared request and sends it
 * again. Each answer either shows an empty panel sized to the screen or fills both adapters. The
 * bar chart's column count is the largest total in the answer. The calendar field remembers the
 * last picked date, so the dialog reopens at that date.
 */
package cn.renvetia.function.asset;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.utils.DisplayUtils;
import app.ui.utils.StringUtils;
import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseYqActivity;
import cn.renvetia.function.asset.adapter.AssetTypeChartAdapter;
import cn.renvetia.function.asset.adapter.AssetTypeListAdapter;
import cn.renvetia.model.protocol.asset.AssetTypeAnalysetRequest;
import cn.renvetia.model.protocol.asset.AssetTypeAnalysetResponse;
import cn.renvetia.support.view.toolbar.YQToolbar;

import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.ScrollListBinding;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 设备类型分析
 */
public class AssetTypeActivity extends BaseYqActivity implements OnDateSetListener {

    private ScrollListBinding binding;
    private AssetTypeListAdapter typeListAdapter;
    private AssetTypeChartAdapter typeBarAdapter;
    private AssetTypeAnalysetRequest analyseRequest;
    private AssetTypeAnalysetResponse analyseResponse;
    private List<String> list = new ArrayList<>();
    TimePickerDialog datePickerDialog;
    String year = "";
    /**
     * Gives the four-digit year in the device's default time zone, which is sent as the request's
     * year string.
     */
    SimpleDateFormat yearFormat = new SimpleDateFormat("yyyy");
    /**
     * This starts at the current time and is moved to each picked date, so showDate opens the
     * picker at the last chosen year.
     */
    private Calendar calendar = Calendar.getInstance();


    public static Intent createIntent(Context context) {
        return new Intent(context, AssetTypeActivity.class);
    }

    @Override
    protected void onRequestSuccess(RequestContent request, ResponseContent response) {
        super.onRequestSuccess(request, response);
        analyseResponse = (AssetTypeAnalysetResponse) response;
        // An empty answer shows the empty panel, with its height set to the screen height minus 60
        // dp, and hides both lists. It then returns before the adapters are touched.
        if (analyseResponse.getList().size() == 0) {
            binding.flContent.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams params = binding.flContent.getLayoutParams();
            params.height = DisplayUtils.getScreenHeight() - DisplayUtils.roundDpToPx(60);
            binding.flContent.setLayoutParams(params);
            binding.lvList.setVisibility(View.GONE);
            binding.rvList.setVisibility(View.GONE);
            return;
        } else {
            binding.flContent.setVisibility(View.GONE);
            binding.lvList.setVisibility(View.VISIBLE);
            binding.rvList.setVisibility(View.VISIBLE);
        }
        typeListAdapter.replaceItems(analyseResponse.getList());

        int columns = 0;
        for (AssetTypeAnalysetResponse.ListBean bean : analyseResponse.getList()) {
            // The column count is the largest total across all rows. For example, totals "3", "7"
            // and "5" give 7. A non-numeric total throws NumberFormatException.
            columns = Math.max(columns, Integer.parseInt(bean.getTotals()));
        }
        typeBarAdapter.setColumnCount(columns);
        typeBarAdapter.replaceItems(analyseResponse.getList());

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.yq_asset_type_activity);

        // The first request always asks for the current year, and that same year is shown in the
        // label.
        year = yearFormat.format(new Date());
        binding.tvEmpty.setText(year + "年");
        analyseRequest = new AssetTypeAnalysetRequest();
        analyseRequest.setYearstr(year);
        requestData(analyseRequest, AssetTypeAnalysetResponse.class);

        binding.executePendingBindings();

        typeListAdapter = new AssetTypeListAdapter(this);
        binding.lvList.setAdapter(typeListAdapter);

        typeBarAdapter = new AssetTypeChartAdapter(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvList.setLayoutManager(manager);
        binding.rvList.setAdapter(typeBarAdapter);
    }

    @Override
    protected void toolBar(YQToolbar toolBar) {
        super.toolBar(toolBar);
        toolBar.setTitle(StringUtils.isEmpty(getIntent().getStringExtra("app_title"))
                ? getString(R.string.asset_main_type)
                : getIntent().getStringExtra("app_title"));
    }

    @Override
    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
        Date date = new Date(millseconds);
        if (calendar != null) {
            calendar.setTime(date);
        }
        year = yearFormat.format(date);
        binding.tvEmpty.setText(year + "年");
        // The same request object is reused, with only its year changed, so everything else it
        // carries is kept.
        analyseRequest.setYearstr(year);
        requestData(analyseRequest, AssetTypeAnalysetResponse.class);
    }

    public void showDate(View view) {
        TimePickerDialog.Builder builder = new TimePickerDialog.Builder();

        builder.setType(Type.YEAR);
        builder.setCurrentMillseconds(calendar.getTimeInMillis());
        builder.setTitleStringId("年份选择");
        // The latest time the picker allows is now, so no future year can be picked.
        builder.setMaxMillseconds(System.currentTimeMillis());
        builder.setCyclic(false);
        builder.setThemeColor(getResources().getColor(R.color.yq_primary));
        // The chosen time comes back through onDateSet, which sends the new request.
        builder.setCallBack(this);

        datePickerDialog = builder.build();
        datePickerDialog.show(getSupportFragmentManager(), "year_month");
    }

}
