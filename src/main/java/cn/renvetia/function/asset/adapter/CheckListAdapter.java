/*
 * Shows the checked-asset list under a summary header. The header is inflated in createHeaderView
 * and its binding kept so that bindHead can fill it later from an AssetCheckHeadResponse; each
 * item row binds a ListBean and opens AssetDetailActivity with the row's asset id on tap.
 */
package cn.renvetia.function.asset.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import cn.renvetia.function.asset.AssetDetailActivity;
import cn.renvetia.function.industry.adapter.HistogramAdapter;
import cn.renvetia.model.protocol.asset.AssetCheckHeadResponse;
import cn.renvetia.model.protocol.asset.AssetCheckListResponse;
import cn.renvetia.support.view.swiperefresh.BaseRecyclerAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.AssetCheckHeadBinding;
import com.renvetia.yq_parks.binding.AssetCheckItemBinding;

/**
 * 检测资产列表
 */
public class CheckListAdapter extends BaseRecyclerAdapter<AssetCheckListResponse.ListBean> {

    /**
     * Null until the header view has been created, so bindHead relies on createHeaderView having
     * run first.
     */
    private AssetCheckHeadBinding headBinding;
    /**
     * Construction context, used for starting the detail activity.
     */
    private Context context3;

    public CheckListAdapter(Context context) {
        super(context);
        context3 = context;
        HistogramAdapter histogramAdapter = new HistogramAdapter(context);

    }

    @Override
    protected View createHeaderView(Context context, ViewGroup parent) {
        headBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.yq_asset_check_head_item, parent, false);
        return headBinding.getRoot();
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, final int position) {
        CheckListHolder viewHolder = (CheckListHolder) holder;
        viewHolder.binding.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                context3.startActivity(AssetDetailActivity.createIntent(context3, getItems().get(position).getAssetId()));
            }
        });
        viewHolder.binding.setItem(getItems().get(position));
        viewHolder.binding.executePendingBindings();
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        AssetCheckItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.yq_asset_check_list_item, parent, false);
        CheckListHolder holder = new CheckListHolder(binding.getRoot());
        holder.binding = binding;
        return holder;
    }

    /**
     * Fills the header: the whole detail goes to the binding, the total count becomes the circle's
     * main text, a fixed caption meaning this year's verifications goes underneath, and the done
     * rate sets the circle's percent.
     */
    public void bindHead(AssetCheckHeadResponse response) {
        headBinding.setDetail(response.getDetail());
        headBinding.circleView.setMainText(response.getDetail().getTotalTest());
        headBinding.circleView.setSecondText("今年检定");
        String rate = response.getDetail().getDoneRate();
        // The done rate must be text with a number before its first percent sign; "87.5%" becomes
        // 87.5, and intValue truncates it to 87 for the circle.
        Double doubleRate = Double.parseDouble(rate.substring(0, rate.indexOf("%")));
        headBinding.circleView.setPercent(doubleRate.intValue());
    }

    public static class CheckListHolder extends RecyclerView.ViewHolder {
        private AssetCheckItemBinding binding;

        public CheckListHolder(View itemView) {
            super(itemView);
        }
    }
}
