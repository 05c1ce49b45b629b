/*
 * Binds park enterprise ratio beans to rows that show each name. Tapping a name opens
 * IndustryEnterpriseMainActivity, passing the bean's value as text through that activity's
 * createIntent factory. The adapter's own context is used both to build and to start the intent.
 */
package cn.renvetia.function.land;

import android.view.View;

import cn.renvetia.function.industry.IndustryEnterpriseMainActivity;
import cn.renvetia.model.protocol.land.EconInParkResponse;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renvetia.yq_parks.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 月度经济园区企业适配器
 */
public class EconMonthInParkAdapter extends BaseQuickAdapter<EconInParkResponse.DetailBean.TotalRatioBean, BaseViewHolder> {
    public EconMonthInParkAdapter(int layoutResId, @Nullable List<EconInParkResponse.DetailBean.TotalRatioBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, EconInParkResponse.DetailBean.TotalRatioBean bean) {
        helper.setText(R.id.enterprise_name, bean.getName());
        // The listener captures this row's bean, so a tap opens the enterprise bound at the time
        // of the tap.
        helper.getView(R.id.enterprise_name).setOnClickListener(v -> openIndustryEnterprise(bean, v));
    }

    /**
     * 打开园区企业界面
     */
    private void openIndustryEnterprise(EconInParkResponse.DetailBean.TotalRatioBean ratioBean, View view) {
        // Appending the empty string converts the value to text whatever its type, because
        // createIntent takes a string.
        getContext().startActivity(IndustryEnterpriseMainActivity.createIntent(getContext(), ratioBean.getValue() + ""));
    }
}
