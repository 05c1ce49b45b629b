/*
 * Binds each ServiceDisputeEntity to a row showing the enterprise, a time range and the content.
 * Tapping the row opens ServiceDisputeDetailActivity for that entity.
 */
package cn.renvetia.function.servicecenter.adapter;

import android.view.View;

import cn.renvetia.function.servicecenter.ServiceDisputeDetailActivity;
import cn.renvetia.model.entity.servicecenter.ServiceDisputeEntity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renvetia.yq_parks.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ServiceDisputeAdapter extends BaseQuickAdapter<ServiceDisputeEntity, BaseViewHolder> {

    public ServiceDisputeAdapter(int layoutResId, @Nullable List<ServiceDisputeEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, ServiceDisputeEntity item){
        holder.setText(R.id.tv_company,item.getEnterprise());
        // The record time and end time are joined with "~", so a record time A and end time B show
        // as "A~B".
        holder.setText(R.id.tv_time,item.getRecordTime()+"~"+item.getEndTime());
        holder.setText(R.id.tv_content,item.getContent());

        //跳转到详情页
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ServiceDisputeDetailActivity.Navigator.start(getContext(),item);
            }
        });
    }
}
