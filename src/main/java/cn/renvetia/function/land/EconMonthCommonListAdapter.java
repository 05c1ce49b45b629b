/*
 * Binds monthly economy enterprise rows by showing each row's one-based position next to the
 * bean's enterprise name.
 */
package cn.renvetia.function.land;

import android.view.View;

import cn.renvetia.model.protocol.land.EconMonthEnterpriseCommonResponse;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renvetia.yq_parks.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class EconMonthCommonListAdapter extends BaseQuickAdapter<EconMonthEnterpriseCommonResponse.DetailBean.DatasBean, BaseViewHolder> {
    public EconMonthCommonListAdapter(int layoutResId, @Nullable List<EconMonthEnterpriseCommonResponse.DetailBean.DatasBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, EconMonthEnterpriseCommonResponse.DetailBean.DatasBean bean) {
        // The index view is made visible on every bind, so a recycled row always shows its number.
        helper.getView(R.id.tv_index).setVisibility(View.VISIBLE);
        // The adapter position is zero-based, so row 0 is labelled "1"; adding the empty string
        // turns the sum into text.
        helper.setText(R.id.tv_index, helper.getAdapterPosition()+1+"");
        helper.setText(R.id.tv_enterprise_name, bean.getEneterprisename());
    }
}
