/*
 * Shows one month's salary slip. The year and month arrive as intent extras, head the screen and
 * go into a SalaryDetailRequest, and the returned lines fill a list. bindView creates the adapter
 * that the request callback later fills, so it has to run before a response arrives.
 */
package cn.telvobex.feep.salary;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.telvobex.feep.core.base.views.FEToolbar;
import cn.telvobex.feep.core.common.FEToast;
import cn.telvobex.feep.core.protocol.AppConfig;
import cn.telvobex.feep.core.protocol.RequestException;
import cn.telvobex.feep.core.protocol.callback.RequestCallback;

import com.govparks.parksonline.R;

/**
 * One month's salary slip ("year", "month"): its lines, amounts formatted.
 */
public class SalaryDetailActivity extends BaseSalaryActivity {

    private SalaryDetailAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_salary_detail);
    }

    @Override
    protected void toolBar(FEToolbar toolbar) {
        super.toolBar(toolbar);
        toolbar.setTitle(R.string.salary_title);
    }

    @Override
    public void bindView() {
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is kept in a field because the request callback fills it once the lines
        // arrive.
        recyclerView.setAdapter(adapter = new SalaryDetailAdapter());
        ((TextView) findViewById(R.id.tvSalaryMonth)).setText(getIntent().getStringExtra("year") + "-" + getIntent().getStringExtra("month"));
    }

    @Override
    public void bindData() {
        // These are the same two extras the header shows; a missing extra goes into the request as
        // null, as getStringExtra returns null for an absent key.
        SalaryDetailRequest request = new SalaryDetailRequest(getIntent().getStringExtra("year"), getIntent().getStringExtra("month"));
        AppConfig.getInstance().request(request, new RequestCallback<SalaryDetailResponse>(this) {
            @Override
            public void onCompleted(SalaryDetailResponse response) {
                // An error code other than "0" means the server refused; its message is shown and
                // the list keeps whatever it held before.
                if (!TextUtils.equals("0", response.getErrorCode())) {
                    FEToast.showMessage(response.getErrorMessage());
                    return;
                }
                adapter.setItems(response.getItems());
            }

            @Override
            public void onFailure(RequestException exception) {
                // Transport failures show a fixed text instead of a server message.
                FEToast.showMessage(getString(R.string.salary_load_failed));
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Cancels the requests started for this screen before the activity is torn down.
        AppConfig.cancelRequest(this);
        super.onDestroy();
    }
}
