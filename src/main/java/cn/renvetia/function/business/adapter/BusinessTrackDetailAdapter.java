/*
 * Shows a business track's details: a header with the owner's avatar, bound data and an image
 * grid, then rows whose view type is each item's own type code. Code 9 is a comment and 10 a
 * reply. Codes 5, 7 and 8 share a count row that reveals one sub-row per code, and 6 hosts an
 * attachment list fragment committed into the row's container through the FragmentManager.
 * createHeaderView must run before bindHeader, because headBinding is only set there. Comment taps
 * go to OnCommentClickListener, and image taps open a full-screen browser.
 */
package cn.renvetia.function.business.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.telvobex.feep.core.common.utils.CommonUtil;
import cn.telvobex.feep.core.image.loader.ImageLoader;
import cn.telvobex.feep.media.attachments.NetworkAttachmentListFragment;
import cn.telvobex.feep.media.images.BigImageBrowserActivity;
import cn.telvobex.feep.media.images.decoration.GridSpacingItemDecoration;
import cn.renvetia.model.entity.business.BusinessCommentVO;
import cn.renvetia.model.entity.business.BusinessTrackWrapVO;
import cn.renvetia.model.protocol.business.EnterpriseTrackDetailHeadResponse;
import cn.renvetia.support.view.swiperefresh.BaseRecyclerAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.BusinessCommentItemBinding;
import com.renvetia.yq_parks.binding.BusinessReplyBinding;
import com.renvetia.yq_parks.binding.BusinessTrackBinding;
import com.renvetia.yq_parks.binding.ContainerBinding;
import com.renvetia.yq_parks.binding.EnterpriseTrackHeadBinding;

import java.util.ArrayList;
import java.util.List;

public class BusinessTrackDetailAdapter extends BaseRecyclerAdapter<BusinessTrackWrapVO> {

    private EnterpriseTrackHeadBinding headBinding;
    private OnCommentClickListener commentListener;
    private Context context;
    /**
     * Grid columns for the header images: 3 unless setupImageGrid narrows it.
     */
    private int spanCount = 3;
    private FragmentManager fragmentManager;
    /**
     * Set after the first attachment fragment is committed, so later binds of the attachment row,
     * such as after scrolling, do not replace the fragment again.
     */
    private boolean attachmentShown; // 是否已经显示附件

    public BusinessTrackDetailAdapter(Context context, FragmentManager fragmentManager) {
        super(context);
        this.context = context;
        this.fragmentManager = fragmentManager;
    }

    public interface OnCommentClickListener {
        void onCommentClick(BusinessCommentVO commentVO);
    }

    @Override
    protected View createHeaderView(Context context, ViewGroup viewGroup) {
        headBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.yq_bus_trackdetail_head, viewGroup, false);
        return headBinding.getRoot();
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof CommentViewHolder) {
            CommentViewHolder commentViewholder = (CommentViewHolder) holder;
            // The user name hands the listener the comment read from the item list at click time,
            // using the position captured here.
            commentViewholder.binding.setItem(getItems().get(position).getCommentVO());
            commentViewholder.binding.userNameText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (commentListener != null) {
                        commentListener.onCommentClick(getItems().get(position).getCommentVO());
                    }
                }
            });
            commentViewholder.binding.executePendingBindings();
        } else if (holder instanceof ReplyViewHolder) {
            ReplyViewHolder replyViewholder = (ReplyViewHolder) holder;
            replyViewholder.binding.setReply(getItems().get(position).getReplyVO());
            // Reply text takes the form "user: reply". Example: user "abc" and reply "hi" give
            // "abc: hi". indexOf(":") is 3, so the span covers 0 to 4, which is "abc:".
            String word = getItems().get(position).getReplyVO().getReplyUser() + ": " + getItems().get(position).getReplyVO().getReply();
            SpannableString spannableString = new SpannableString(word);
            int start = 0;
            int end = word.indexOf(":");
            int color = Color.parseColor("#444444");
            ForegroundColorSpan wordcolor = new ForegroundColorSpan(color);
            spannableString.setSpan(wordcolor, start, end + 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);      //颜色
            replyViewholder.binding.replyTimeView.setText(spannableString);
            replyViewholder.binding.executePendingBindings();
        } else if (holder instanceof CountViewHolder) {
            CountViewHolder viewHolder = (CountViewHolder) holder;
            // Each code only makes its own sub-row visible. Nothing here sets the other sub-rows
            // back to hidden.
            switch (getItems().get(position).getType()) {
                case 7:
                    viewHolder.binding.root.setVisibility(View.VISIBLE);
                    break;
                case 8:
                    viewHolder.binding.row1.setVisibility(View.VISIBLE);
                    break;
                case 5:
                    viewHolder.binding.row3.setVisibility(View.VISIBLE);
                    break;
            }
            // The count is shown in brackets after the label, so "5" gives label(5). An empty
            // count or the literal text "null" shows as (0).
            String count = getItems().get(position).getComnent_count();
            String label = context.getResources().getString(R.string.business_other_comment);
            String labelText = label + "(0)";
            if (!TextUtils.isEmpty(count) && !TextUtils.equals("null", count)) {
                labelText = label + "(" + count + ")";
            }
            viewHolder.binding.label.setText(labelText);
            viewHolder.binding.setTrackWrap(getItems().get(position));
            viewHolder.binding.executePendingBindings();
        } else if (holder instanceof AttachmentViewHolder) {
            AttachmentViewHolder attachmentViewHolder = (AttachmentViewHolder) holder;
            NetworkAttachmentListFragment fragment = NetworkAttachmentListFragment.newInstance(getItems().get(position).getAttachments(), null);
            // The commit happens only when a FragmentManager was given, and only once per adapter.
            // commitAllowingStateLoss lets it run even after the host has saved its state.
            if (fragmentManager != null && !attachmentShown) {
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.replace(attachmentViewHolder.binding.container.getId(), fragment);
                transaction.show(fragment);
                transaction.addToBackStack("BusinessTrackNewDetailAdapter");
                transaction.commitAllowingStateLoss();
                attachmentShown = true;
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int itemType) {
        // Each type code maps to a layout and holder, and a code outside 5 to 10 yields no holder.
        // The type codes come from getItemViewType below.
        switch (itemType) {
            case 9: {  // 评论
                BusinessCommentItemBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.yq_bus_trackdetail_comment_item, parent, false);
                CommentViewHolder addViewHolder = new CommentViewHolder(itemBinding.getRoot());
                addViewHolder.binding = itemBinding;
                return addViewHolder;
            }
            case 10: {  // 回复
                BusinessReplyBinding replyBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.yq_bus_trackdetail_reply_item, parent, false);
                ReplyViewHolder replyViewHolder = new ReplyViewHolder(replyBinding.getRoot());
                replyViewHolder.binding = replyBinding;
                return replyViewHolder;
            }
            case 5:
            case 7:
            case 8: {
                BusinessTrackBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.yq_bus_trackdetail_count_item, parent, false);
                CountViewHolder viewHolder = new CountViewHolder(itemBinding.getRoot());
                viewHolder.binding = itemBinding;
                return viewHolder;
            }
            case 6: { // 附件
                ContainerBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.yq_bus_trackdetail_attachment_item, parent, false);
                AttachmentViewHolder viewHolder = new AttachmentViewHolder(itemBinding.getRoot());
                viewHolder.binding = itemBinding;
                return viewHolder;
            }
            default:
                return null;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // When the base reports type 0 for a position, the item's own code is used, read one index
        // back, so position 1 maps to item 0. With an empty list the base's value stands.
        if (super.getItemViewType(position) == 0) {
            if (getItems().size() != 0) {
                return getItems().get(position - 1).getType();
            } else {
                return super.getItemViewType(position);
            }
        } else {
            return super.getItemViewType(position);
        }
    }

    public void setCommentListener(OnCommentClickListener commentListener) {
        this.commentListener = commentListener;
    }

    /**
     * Binds the head data and the avatar, passing an empty id. The image grid is built only when
     * the head has a non-empty image list. executePendingBindings then applies everything at once.
     */
    public void bindHeader(EnterpriseTrackDetailHeadResponse head) {
        headBinding.setHead(head);
        ImageLoader.loadAvatarImage(context, headBinding.iconImage, head.getTrackUserImg(), "", head.getTrackUser());
        if (CommonUtil.nonEmptyList(head.getImgUrlList())) {
            setupImageGrid(head.getImgUrlList());
        }
        headBinding.executePendingBindings();
    }

    private void setupImageGrid(List<String> list) {
        headBinding.trackList.setItemAnimator(new DefaultItemAnimator()); // 图片的删除和添加时动画
        // Example: 1 image gives 1 column, and 2 or 4 images give 2 columns. 3 images, or 5 and
        // more, keep the default 3.
        if (list.size() == 1) {
            spanCount = 1;
        } else if (list.size() == 2 || list.size() == 4) {
            spanCount = 2;
        }
        headBinding.trackList.setLayoutManager(new GridLayoutManager(context, spanCount));
        headBinding.trackList.addItemDecoration(GridSpacingItemDecoration.create(2));

        // context must be an AppCompatActivity or this cast throws. The cell side is screen width
        // divided by columns, so 1080 px over 3 columns gives 360 px.
        DisplayMetrics metric = ((AppCompatActivity) context).getResources().getDisplayMetrics();
        int itemSize = metric.widthPixels / spanCount;
        ImageSelectionAdapter imageSelectionAdapter = new ImageSelectionAdapter(itemSize, list);
        headBinding.trackList.setAdapter(imageSelectionAdapter);
        imageSelectionAdapter.setItemClickListener(new ImageSelectionAdapter.ItemClickListener() {
            @Override
            public void onImageClick(List<String> selectedImages, int position) {
                Intent intent = new Intent(context, BigImageBrowserActivity.class);
                // Drops the "continue_to_add" entry, if present, before handing the list to the
                // browser. The list must be an ArrayList for the extra's cast to succeed.
                selectedImages.remove("continue_to_add");
                intent.putStringArrayListExtra("extra_selected_files", (ArrayList<String>) selectedImages);
                intent.putExtra("seletedPosition", position);
                context.startActivity(intent);
            }
        });
    }

    /**
     * Each holder's binding is assigned in createItemViewHolder right after construction, before
     * any bind.
     */
    private static class CommentViewHolder extends RecyclerView.ViewHolder {
        private BusinessCommentItemBinding binding;

        private CommentViewHolder(View itemView) {
            super(itemView);
        }
    }

    private static class ReplyViewHolder extends RecyclerView.ViewHolder {
        private BusinessReplyBinding binding;

        private ReplyViewHolder(View itemView) {
            super(itemView);
        }
    }

    private static class CountViewHolder extends RecyclerView.ViewHolder {
        private BusinessTrackBinding binding;

        private CountViewHolder(View itemView) {
            super(itemView);
        }
    }

    private static class AttachmentViewHolder extends RecyclerView.ViewHolder {
        private ContainerBinding binding;

        private AttachmentViewHolder(View itemView) {
            super(itemView);
        }
    }
}
