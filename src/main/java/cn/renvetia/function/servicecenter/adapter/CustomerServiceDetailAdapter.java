/*
 * Renders the detail page of one customer service request: a header bound to the detail bean, then
 * one row per flow step. setDetail fills the header and records flowCount, and it needs
 * headerBinding to exist already; rows bound before it runs see flowCount as 0, and row styling
 * compares each position against that count. Each row shows an avatar, a name, an optional contact
 * button, a rating, tag chips and an image grid built from a comma-separated image string. Tapping
 * an image in either grid opens BigImageBrowserActivity with the whole path list and the tapped
 * index, and the contact button passes the remembered contactFlow to the registered
 * OnFlowActionListener.
 */
package cn.renvetia.function.servicecenter.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.core.common.FEToast;
import cn.telvobex.feep.media.images.BigImageBrowserActivity;
import cn.telvobex.feep.media.images.decoration.GridSpacingItemDecoration;
import cn.renvetia.function.business.adapter.ImageSelectionAdapter;
import cn.renvetia.model.protocol.servicecenter.CustomerServiceDetailResponse;
import cn.renvetia.support.view.swiperefresh.BaseRecyclerAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.CustomerMessageListItemBinding;
import com.renvetia.yq_parks.binding.CustomerServiceDetailBinding;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CustomerServiceDetailAdapter extends BaseRecyclerAdapter<CustomerServiceDetailResponse.FlowsBean> {

    /**
     * Assigned only in createHeaderView; setDetail uses it without a null check, so the header
     * must be inflated before setDetail is called.
     */
    private CustomerServiceDetailBinding headerBinding;
    private OnFlowActionListener flowActionListener;
    /**
     * The flow the contact button acts on; it is written while binding the row that passes the
     * "处理中" check and read later by ContactClickHandler.
     */
    private CustomerServiceDetailResponse.FlowsBean contactFlow;
    /**
     * Replaced on each row bind that has images, so it refers only to the grid adapter of the most
     * recently bound row.
     */
    private ImageSelectionAdapter imageGridAdapter;
    /**
     * Size of the detail's flow list, taken in setDetail; it keeps its previous value (0 at first)
     * when the detail or its flow list is null.
     */
    private int flowCount;
    private ImageSelectionAdapter headerImageGridAdapter;
    /**
     * Cast to Activity and AppCompatActivity while binding, so the adapter must be built with an
     * AppCompatActivity as its context.
     */
    private Context context;

    public CustomerServiceDetailAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected View createHeaderView(Context context, ViewGroup parent) {
        // attachToRoot is false: the inflater only builds the view, and the list attaches the
        // returned root.
        headerBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.yq_fragment_customer_service_detail_header_layout, parent, false);
        return headerBinding.getRoot();
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        FlowViewHolder holder = (FlowViewHolder) viewHolder;
        // A null item returns early, so the recycled holder keeps whatever it showed last.
        if (getItems().get(position) == null) {
            return;
        }

        holder.binding.setFlow(getItems().get(position));
        holder.binding.setContactHandler(new ContactClickHandler());
        // The row at flowCount - 1 hides the top connector and shows the bottom one, and every
        // other row does the opposite; with 3 flows, only position 2 shows lineBottom.
        holder.binding.lineTop.setVisibility(position == flowCount - 1 ? View.GONE : View.VISIBLE);
        holder.binding.lineBottom.setVisibility(position == flowCount - 1 ? View.VISIBLE : View.GONE);

        // An empty dpName gets the default circle head; any other value gets the service icon.
        if (TextUtils.isEmpty(getItems().get(position).getDpName())) {
            holder.binding.avatarImage.setImageResource(R.drawable.yq_default_circle_head);
        } else {
            holder.binding.avatarImage.setImageResource(R.drawable.yq_icon_head_service);
        }


        // Positions inside the flow range show optionName, and positions at or past flowCount show
        // roleName.
        if (position < flowCount) {
            holder.binding.nameText.setText(getItems().get(position).getOptionName());
        } else {
            holder.binding.nameText.setText(getItems().get(position).getRoleName());
        }



        // 判断是否是处理中的环节
        if (TextUtils.equals("处理中",getItems().get(position).getTypeName())
                && !TextUtils.isEmpty(getItems().get(position).getRolePhone())
                && isFirstContactFlow(position)) {

            // This branch runs only for a "处理中" step that has a phone and no earlier qualifying
            // step, so at most one row shows the button; binding that row stores its flow for the
            // click handler.
            contactFlow = getItems().get(position);
            holder.binding.contactButton.setVisibility(View.VISIBLE);

        } else {
            holder.binding.contactButton.setVisibility(View.GONE);
        }


        // 控制评价区域
        holder.binding.ratingView.setVisibility(position == flowCount &&
                getItems().get(position).getType().equals("3") && !TextUtils.isEmpty(getItems().get(position).getCmtLevel()) ? View.VISIBLE : View.GONE);


        //标签
        String cmtReason = getItems().get(position).optionTag;
        // Tag chips, like the rating view above, appear only on the row at position flowCount
        // whose type is "3"; the rating also needs a non-empty cmtLevel.
        if(!TextUtils.isEmpty(cmtReason) && TextUtils.equals("3", getItems().get(position).getType()) && position == flowCount){

            // "A,B" becomes ["A","B"], and a value with no comma becomes a one-element array.
            String[] cmtReasonList = null;//导师评价原因集合
            //多个评价原因
            if(cmtReason.contains(",")){
                cmtReasonList = cmtReason.split(",");
            }else {
                cmtReasonList = new String[]{cmtReason};
            }

            List<String> removeCommentList = new ArrayList<String>();
            // Every entry equal to "回复" is dropped, so "A,回复,B" leaves [A, B].
            for(int i = 0 ; i < cmtReasonList.length ; i++){
                String item = cmtReasonList[i];
                if(!TextUtils.equals(item, "回复")){
                    removeCommentList.add(item);
                }
            }

            if(removeCommentList.size() > 0){

                TagAdapter tagAdapter = new TagAdapter<String>(removeCommentList) {
                    @Override
                    public View getView(FlowLayout parent, int position, String s) {
                        // Each chip is a new TextView inflated from the tip layout through the
                        // activity's inflater and given the tag text.
                        TextView tv = (TextView) ((Activity)context).getLayoutInflater().inflate(R.layout.yq_service_tutor_tip_item, null, false);
                        tv.setText(s);
                        return tv;
                    }
                };
                holder.binding.flowLayout.setVisibility(View.VISIBLE);
                holder.binding.flowLayout.setAdapter(tagAdapter);
            }
        }else {
            holder.binding.flowLayout.setVisibility(View.GONE);
        }


        //流程展示
        String imgs = getItems().get(position).getImgs();//接口返回的是逗号,分割的地址字符串,显示时需要转换成地址
        String[] images = null;
        if (!TextUtils.isEmpty(imgs)) {
            // Split the same way as the reasons: "x.jpg,y.jpg" gives two entries and a single path
            // gives one.
            if (imgs.contains(",")) {
                images = imgs.split(",");
            } else {
                images = new String[]{imgs};
            }

            if ((images != null && images.length > 0)) {
                // 补全相对地址,遇到全链接时停止
                for (int i = 0; i < images.length && !images[i].contains("http") && !images[i].contains("https"); i++) {
                    images[i] = CoreZygote.getLoginUserServices().getServerAddress() + images[i];
                }

                List<String> imageList = Arrays.asList(images);
                holder.binding.imageRecycler.setVisibility(View.VISIBLE);

                //设置图片列表
                AppCompatActivity activity =  (AppCompatActivity)context;
                int winWidth = activity.getResources().getDisplayMetrics().widthPixels;
                // Each cell is a quarter of the screen width to match the 4-column grid; on a
                // screen 1080 pixels wide that is 270.
                imageGridAdapter = new ImageSelectionAdapter(winWidth / 4,imageList);

                holder.binding.imageRecycler.setVisibility(View.VISIBLE);
                holder.binding.imageRecycler.setLayoutManager(new GridLayoutManager(context, 4));
                // The count check keeps a recycled RecyclerView from gaining another spacing
                // decoration on every rebind.
                if (holder.binding.imageRecycler.getItemDecorationCount() == 0) {
                    holder.binding.imageRecycler.addItemDecoration(GridSpacingItemDecoration.create(2));
                }
                holder.binding.imageRecycler.setAdapter(imageGridAdapter);

                //点击查看大图
                imageGridAdapter.setItemClickListener(new ImageSelectionAdapter.ItemClickListener() {

                    @Override
                    public void onImageClick(List<String> filePaths, int currentItem) {
                        Intent intent = new Intent(context, BigImageBrowserActivity.class);
                        // Copied into an ArrayList because putStringArrayListExtra accepts only
                        // ArrayList.
                        ArrayList<String> paths = new ArrayList<>();
                        paths.addAll(filePaths);
                        intent.putStringArrayListExtra("extra_selected_files", paths);
                        intent.putExtra("seletedPosition", currentItem);
                        context.startActivity(intent);
                    }

                });
            }else{
                holder.binding.imageRecycler.setVisibility(View.GONE);
                //无图片
            }
        } else {
            holder.binding.imageRecycler.setVisibility(View.GONE);
        }

        // Applies the flow binding now rather than on the next frame, so the row holds its data
        // before it is measured.
        holder.binding.executePendingBindings();

    }

    /**
     * Returns false as soon as an earlier non-null item is a "处理中" step with a phone, so only the
     * first qualifying position gets true; it scans every earlier item on each bind.
     */
    private boolean isFirstContactFlow(int position) {
        for (int i = 0; i < position; i++) {
            CustomerServiceDetailResponse.FlowsBean flow = getItems().get(i);
            if (flow != null && TextUtils.equals("处理中", flow.getTypeName())
                    && !TextUtils.isEmpty(flow.getRolePhone())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        CustomerMessageListItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.yq_service_customer_message_list_item, parent, false);
        FlowViewHolder holder = new FlowViewHolder(binding.getRoot());
        holder.binding = binding;
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    public class ContactClickHandler {
        public void onContactClick(View view) {
            // Sends contactFlow, the flow stored during binding, and not the tapped row's own
            // item; a null first item or a missing listener shows a toast instead.
            if (getItems().get(0) != null && flowActionListener != null) {
                flowActionListener.onFlowAction(contactFlow);
            } else {
                FEToast.showMessage("联系信息异常");
            }
        }
    }

    public void setFlowActionListener(OnFlowActionListener listener) {
        this.flowActionListener = listener;
    }

    public static class FlowViewHolder extends RecyclerView.ViewHolder {
        private CustomerMessageListItemBinding binding;

        public FlowViewHolder(View itemView) {
            super(itemView);
        }
    }

    public interface OnFlowActionListener {
        void onFlowAction(CustomerServiceDetailResponse.FlowsBean flow);
    }

    /**
     * detailBean must be non-null: the null check guards only the flowCount update, and the next
     * lines call methods on it.
     */
    public void setDetail(CustomerServiceDetailResponse.DetailBean detailBean) {

        if(detailBean != null && detailBean.getFlows() != null){
            flowCount = detailBean.getFlows().size();
        }

        headerBinding.setDetail(detailBean);
        headerBinding.titleText.setText(getStatusText(detailBean.getStatus()));

        //图片展示
        String[] images = detailBean.getImgs();

        // Header images are used as given, with no server prefix, and get the same 4-column grid
        // and large-image viewer as the rows.
        if ((images != null && images.length > 0)) {
            List<String> imageList = Arrays.asList(images);

            //设置图片列表
            AppCompatActivity activity =  (AppCompatActivity)context;
            int winWidth = activity.getResources().getDisplayMetrics().widthPixels;
            headerImageGridAdapter = new ImageSelectionAdapter(winWidth / 4,imageList);
            headerBinding.recyclerView.setVisibility(View.VISIBLE);
            headerBinding.recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
            if (headerBinding.recyclerView.getItemDecorationCount() == 0) {
                headerBinding.recyclerView.addItemDecoration(GridSpacingItemDecoration.create(2));
            }
            headerBinding.recyclerView.setAdapter(headerImageGridAdapter);

            //点击查看大图
            headerImageGridAdapter.setItemClickListener(new ImageSelectionAdapter.ItemClickListener() {

                @Override
                public void onImageClick(List<String> filePaths, int currentItem) {
                    Intent intent = new Intent(context, BigImageBrowserActivity.class);
                    ArrayList<String> paths = new ArrayList<>();
                    paths.addAll(filePaths);
                    intent.putStringArrayListExtra("extra_selected_files", paths);
                    intent.putExtra("seletedPosition", currentItem);
                    context.startActivity(intent);
                }

            });
        }else{
            headerBinding.recyclerView.setVisibility(View.GONE);
            //无图片
        }

        headerBinding.executePendingBindings();

    }

    /**
     * 处理状态
     */
    public static String getStatusText(String status) {
        String statusText = "";

        if ("0".equals(status)) {
            statusText = "待受理";
        } else if ("1".equals(status)) {
            statusText = "已受理";
        } else if ("2".equals(status)) {
            statusText = "处理中";
        } else if ("3".equals(status)) {
            statusText = "待评价";
        } else if ("4".equals(status)) {
            statusText = "已结束";
        }
        return statusText;
    }

    /**
     * 评价描述
     */
    public static String getSatisfactionText(String satisfaction) {
        String satisfactionText = "";

        if ("0".equals(satisfaction)) {
            satisfactionText = "不满意";
        } else if ("1".equals(satisfaction)) {
            satisfactionText = "一般般";
        } else if ("2".equals(satisfaction)) {
            satisfactionText = "很满意";
        }

        return satisfactionText;
    }
}
