/*
 * Binds each ServiceMainDealWithBean to a row, showing its count in tvCount and its title in
 * tvTitle.
 */
package cn.renvetia.function.servicecenter.adapter;

import cn.renvetia.model.protocol.servicecenter.ServiceMainDealWithBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renvetia.yq_parks.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ServiceCenterDealWithAdapter extends BaseQuickAdapter<ServiceMainDealWithBean, BaseViewHolder> {

    /**
     * The layout passed in must contain the tvCount and tvTitle views that convert writes to.
     */
    public ServiceCenterDealWithAdapter(int layoutResId, @Nullable List<ServiceMainDealWithBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, ServiceMainDealWithBean item){
        holder.setText(R.id.tvCount,item.getCount());
        holder.setText(R.id.tvTitle,item.getTitle());
    }
}
