/*
 * Binds company entries into data-bound rows and passes a tapped entry to an
 * OnCompanySelectedListener. createItemViewHolder inflates the row and stores its binding in the
 * holder straight away, so bindItemViewHolder can use it without checks. Only the first row shows
 * its divider.
 */
package cn.renvetia.function.parttimer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import cn.renvetia.model.protocol.parttimer.ParttimeCompanyListResponse;
import cn.renvetia.support.view.swiperefresh.BaseRecyclerAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.ParttimeCompanyItemBinding;

public class ParttimeCompanyAdapter extends BaseRecyclerAdapter<ParttimeCompanyListResponse.ListBean> {
    public ParttimeCompanyAdapter(Context context) {
        super(context);
    }

    /**
     * Implemented by ParttimeCompanyFragment, which turns the chosen entry into a switch request.
     */
    public interface OnCompanySelectedListener {
        void onCompanySelected(ParttimeCompanyListResponse.ListBean bean);
    }

    private OnCompanySelectedListener listener;

    public void setListener(OnCompanySelectedListener listener) {
        this.listener = listener;
    }

    /**
     * The click handler captures the bind-time position and looks up getItems() at click time.
     */
    @Override public void bindItemViewHolder(RecyclerView.ViewHolder itemHolder, final int position) {
        CompanyViewHolder viewHolder = (CompanyViewHolder) itemHolder;
        // 处理分割线显示
        if (position == 0) {
            viewHolder.binding.divider.setVisibility(View.VISIBLE);
        } else {
            viewHolder.binding.divider.setVisibility(View.GONE);
        }
        viewHolder.binding.setItem(getItems().get(position));
        viewHolder.binding.container.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                // With no listener set, taps do nothing.
                if (listener != null) {
                    // 回调企业id和名称进行切换
                    listener.onCompanySelected(getItems().get(position));
                }
            }
        });
        // Applies setItem at once rather than on the next frame, so a recycled row does not
        // briefly show its old company.
        viewHolder.binding.executePendingBindings();
    }

    @Override public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        ParttimeCompanyItemBinding view = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.yq_parttimer_company_list_item, parent, false);
        CompanyViewHolder viewHolder = new CompanyViewHolder(view.getRoot());
        viewHolder.binding = view;
        return viewHolder;
    }

    public static class CompanyViewHolder extends RecyclerView.ViewHolder {
        private ParttimeCompanyItemBinding binding;

        public CompanyViewHolder(View view) {
            super(view);
        }
    }
}
