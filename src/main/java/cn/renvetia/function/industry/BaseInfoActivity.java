/*
 * Shows an enterprise's base information as a single list whose header and rows both come from the
 * IndustryEnterpriseBaseVO in the launching intent. newIntent stores the VO as a Parcelable extra
 * under "vo". onCreate reads it back, gives it to IndustryEnterpriseItemAdapter as the header and
 * feeds its details list in as the rows.
 */
package cn.renvetia.function.industry;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.renvetia.base.BaseYqActivity;
import cn.renvetia.function.industry.adapter.IndustryEnterpriseItemAdapter;
import cn.renvetia.model.entity.industry.IndustryEnterpriseBaseVO;
import cn.renvetia.support.view.toolbar.YQToolbar;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.RecyclerListBinding2;

public class BaseInfoActivity extends BaseYqActivity {

    private RecyclerListBinding2 binding;

    public static Intent newIntent(Context context, IndustryEnterpriseBaseVO vo) {
        Intent intent = new Intent(context, BaseInfoActivity.class);
        intent.putExtra("vo", vo);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.yq_industry_enterprise_base_activity);
        // The VO read back here is used without a null check. The header is set before the adapter
        // is attached, the details list after, which redraws with both.
        IndustryEnterpriseBaseVO vo = getIntent().getParcelableExtra("vo");
        IndustryEnterpriseItemAdapter adapter = new IndustryEnterpriseItemAdapter(this);
        adapter.setHeaderInfo(vo);

        // A vertical LinearLayoutManager lays out the header and the rows in one scrolling column.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        adapter.replaceItems(vo.getDetailsList());
    }

    @Override
    protected void toolBar(YQToolbar toolbar) {
        super.toolBar(toolbar);
        // Title, dark mode and the yq_blue_toolbar background are applied after the base setup, so
        // these are the last values set on the toolbar.
        toolbar.setTitle(getString(R.string.industry_enterprise_baseinfo));
        toolbar.setDarkMode(this);
        toolbar.setBackgroundColor(getResources().getColor(R.color.yq_blue_toolbar));
    }
}
