/*
 * Lists customer service requests. Each row is bound to a ListBean, shows only the first image of
 * its comma-separated image string, and opens CustomerServiceDetailActivity with the item's ID and
 * unit code when its title is tapped. getStatusText maps the same status codes to the same labels
 * as the detail adapter and returns an empty string for null.
 */
package cn.renvetia.function.servicecenter.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import cn.telvobex.feep.core.image.loader.ImageLoader;
import cn.renvetia.function.servicecenter.CustomerServiceDetailActivity;
import cn.renvetia.model.protocol.servicecenter.CustomerServiceListResponse;
import cn.renvetia.support.view.swiperefresh.BaseRecyclerAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.CustomerServiceItemBinding;

public class CustomerServiceListAdapter extends BaseRecyclerAdapter<CustomerServiceListResponse.ListBean> {

    private Context context;

    public CustomerServiceListAdapter(Context context) {
        super(context);
        this.context = context;
    }


    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        CustomerViewHolder holder = (CustomerViewHolder) viewHolder;
        holder.binding.setCustomerService(getItems().get(position));
        // The lambda captures the position passed to this bind, and the detail is looked up by
        // that index when the title is tapped.
        holder.binding.titleText.setOnClickListener(v -> openCustomerServiceDetail(position, v));

        //显示图片
        String imgs = getItems().get(position).getImgs();//逗号分割的地址字符串,只显示第一张
        if (TextUtils.isEmpty(imgs)) {
            // INVISIBLE rather than GONE, so the image keeps its space and rows with and without
            // images stay aligned.
            holder.binding.imageView.setVisibility(View.INVISIBLE);
        } else {
            // Only the first path is kept: "a.jpg,b.jpg" loads "a.jpg", and a value with no comma
            // is used whole.
            if(imgs.contains(",")){
                String[] images = imgs.split(",");
                if (images.length > 0) {
                    imgs = images[0];
                }
            }
            holder.binding.imageView.setVisibility(View.VISIBLE);
            // Loaded through the shared ImageLoader with a placeholder drawable.
            ImageLoader.loadImageWithPlaceholder(context, holder.binding.imageView, imgs, R.drawable.iconfont_wutumoshi);
        }
        holder.binding.executePendingBindings();
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        CustomerServiceItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.yq_service_customer_list_item, parent, false);
        CustomerViewHolder holder = new CustomerViewHolder(binding.getRoot());
        holder.binding = binding;
        return holder;
    }


    public static class CustomerViewHolder extends RecyclerView.ViewHolder {
        private CustomerServiceItemBinding binding;

        public CustomerViewHolder(View itemView) {
            super(itemView);
        }
    }

    private void openCustomerServiceDetail(int position, View view) {
        // Passes the tapped item's ID and unit code to the detail activity's intent factory.
        context.startActivity(CustomerServiceDetailActivity.newIntent(context,getItems().get(position).getID(),getItems().get(position).getUnitcode()));
    }

    /**
     * Checks for null first because the comparisons call equals on status itself; "4" gives "已结束",
     * and unknown codes give "".
     */
    public static String getStatusText(String status) {
        String statusText = "";
        if(status == null){
            return statusText;
        }
        if(status.equals("0")){
            statusText = "待受理";
        }else if(status.equals("1")){
            statusText = "已受理";
        }else if(status.equals("2")){
            statusText = "处理中";
        }else if(status.equals("3")){
            statusText = "待评价";
        }else if(status.equals("4")){
            statusText = "已结束";
        }
        return statusText;
    }
}
