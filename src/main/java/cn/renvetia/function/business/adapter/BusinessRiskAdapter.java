/*
 * Shows risk records as rows, each with a colour bar for its level, a tap-through to the detail
 * screen and a follow button. The button is visible only on rows whose record id matches the id
 * given through setCurrentRecordMenId. Button taps are passed to the listener from
 * setRiskListener. createItemViewHolder keeps the data binding on the holder, and
 * bindItemViewHolder fills that binding, sets visibility and colour, and attaches both click
 * handlers.
 */
package cn.renvetia.function.business.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import cn.renvetia.function.business.BusinessRiskDetailActivity;
import cn.renvetia.model.entity.business.BusinessRiskVO;
import cn.renvetia.support.view.swiperefresh.BaseRecyclerAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.BusRiskListItemBinding;

/**
 * 企业风险信息
 */

public class BusinessRiskAdapter extends BaseRecyclerAdapter<BusinessRiskVO> {
    public void setCurrentRecordMenId(String currentRecordMenId) {
        this.currentRecordMenId = currentRecordMenId;
    }

    /**
     * Null until set, and while it is null the follow button is hidden on every row.
     */
    private String currentRecordMenId;

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, final int position) {
        RiskViewHolder itemViewHolder = (RiskViewHolder) holder;
        itemViewHolder.binding.setRisk(getItems().get(position));

        // Calling equals on the current id means an unset id never throws, and an item with a null
        // id simply hides the button. Both branches set visibility so that recycled rows are
        // reset.
        if (currentRecordMenId != null && currentRecordMenId.equals(getItems().get(position).getRecordMenId())) {
            itemViewHolder.binding.followView.setVisibility(View.VISIBLE);
        } else {
            itemViewHolder.binding.followView.setVisibility(View.GONE);
        }

        itemViewHolder.binding.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The detail screen receives the record's key and its level label.
                context.startActivity(BusinessRiskDetailActivity.newIntent(context,
                        getItems().get(position).getMasterKey(), getItems().get(position).getRiskLevel()));
            }
        });

        // Maps the low, medium and high labels to their colour resources. Any other label sets no
        // colour here.
        switch (getItems().get(position).getRiskLevel()) {
            case "低":
                itemViewHolder.binding.levelView.setBackgroundColor(context.getResources().getColor(R.color.yq_risk_level_low));
                break;
            case "中":
                itemViewHolder.binding.levelView.setBackgroundColor(context.getResources().getColor(R.color
                        .yq_risk_level_among));
                break;
            case "高":
                itemViewHolder.binding.levelView.setBackgroundColor(context.getResources().getColor(R.color.yq_risk_level_height));
                break;

        }
        // Taps are ignored while no listener is registered.
        itemViewHolder.binding.followView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (riskListener != null) {
                    riskListener.onFollowClick(getItems().get(position));
                }
            }
        });

        // Pushes the bound record into the views right away.
        itemViewHolder.binding.executePendingBindings();
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {

        BusRiskListItemBinding binding =
                DataBindingUtil.inflate(LayoutInflater.from(
                        parent.getContext()), R.layout.yq_bus_risk_list_item, parent, false);
        RiskViewHolder holder = new RiskViewHolder(binding.getRoot());
        holder.binding = binding;
        return holder;
    }

    public BusinessRiskAdapter(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Declared after the constructor but assigned there, and used for colours and for starting
     * activities.
     */
    private Context context;

    public static class RiskViewHolder extends RecyclerView.ViewHolder {
        private BusRiskListItemBinding binding;

        public RiskViewHolder(View itemView) {
            super(itemView);
        }

    }

    public interface OnRiskFollowListener {
        void onFollowClick(BusinessRiskVO item);
    }

    /**
     * Optional receiver for follow taps.
     */
    private OnRiskFollowListener riskListener;

    public void setRiskListener(OnRiskFollowListener riskListener) {
        this.riskListener = riskListener;
    }
}
