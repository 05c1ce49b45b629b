/*
 * Binds un-rent contract entries, writing the registrant and the start and end dates as labelled
 * text in code. Tapping the content area opens the entry's viewForm URL through a Cordova URL
 * intent. An entry with an empty viewForm does nothing when tapped.
 */
package cn.renvetia.function.yqwy.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import cn.renvetia.function.app.launch.ModuleIntentFactory;
import cn.renvetia.model.protocol.yqwy.YqwyUnRentListResponse;
import cn.renvetia.support.view.swiperefresh.BaseRecyclerAdapter;

import app.ui.utils.StringUtils;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.UnRentContractItemBinding;

public class UnRentAdapter extends BaseRecyclerAdapter<YqwyUnRentListResponse.UnRentInfo> {
    /**
     * Set from the constructor argument; openViewForm uses it to build and start the intent.
     */
    private Context context;

    public UnRentAdapter(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Looks the item up by the position captured at bind time. Nothing happens when viewForm is
     * empty.
     */
    private void openViewForm(int position, View v) {
        if (StringUtils.isNotEmpty(getItems().get(position).getViewForm())) {
            String url = getItems().get(position).getViewForm();
            Intent intent = ModuleIntentFactory.createCordovaUrlIntent(context, url);
            context.startActivity(intent);
        }
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder vh = (ViewHolder) holder;
        YqwyUnRentListResponse.UnRentInfo info = getItems().get(position);
        vh.binding.setUnRentInfo(info);
        vh.binding.contentLayout.setOnClickListener(v -> openViewForm(position, v));
        // Java string concatenation turns a null user name into the text "null" after the label.
        vh.binding.userNameView.setText("登记人:" + info.getUserName());
        // An empty start or end date clears that view's text.
        if (!TextUtils.isEmpty(info.getStartDate())) {
            vh.binding.startDateView.setText("起租日期: " + info.getStartDate());
        } else {
            vh.binding.startDateView.setText("");
        }
        if (!TextUtils.isEmpty(info.getEndDate())) {
            vh.binding.endDateView.setText("止租日期: " + info.getEndDate());
        } else {
            vh.binding.endDateView.setText("");
        }
        // Forces the data-bound views to update now, so they are consistent with the text set by
        // hand above.
        vh.binding.executePendingBindings();
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        UnRentContractItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.yq_wy_unrent_list_item, parent, false);
        ViewHolder holder = new ViewHolder(binding.getRoot());
        holder.binding = binding;
        return holder;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private UnRentContractItemBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
