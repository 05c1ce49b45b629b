/*
 * Binds FEListItem records from the inherited dataList into rows of the fe_list_item layout and
 * lets callers delete a row by item id. Each bind rewrites the varying parts of a recycled row:
 * background, category tag, text colors, sender, content, badge area, time and click handler. The
 * holder snapshots the bottom area's gravity and padding when it is created. Binding restores that
 * snapshot whenever a badge is present, because the no-badge branch overwrites both. Clicks reach
 * the inherited onItemClickListener with the row view and its item.
 */
package cn.telvobex.feep.commonality.adapter;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.text.titlemark.TitleMarks;
import cn.telvobex.feep.commonality.bean.FEListItem;
import cn.telvobex.feep.core.base.views.adapter.BaseRecyclerAdapter2;
import cn.telvobex.feep.core.common.utils.CommonUtil;
import cn.telvobex.feep.core.common.utils.DateUtil;
import cn.telvobex.feep.core.common.utils.PixelUtil;
import cn.telvobex.feep.utils.NewsIconHelper;

import com.govparks.parksonline.R;

public class ListItemAdapter extends BaseRecyclerAdapter2<FEListItem> {

    @Override
    public void onChildBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final ListItemViewHolder viewHolder = (ListItemViewHolder) holder;
        // Resets the normal background first, so a recycled row that last showed a request type -2
        // item does not keep the listview_item_disenable_bg background.
        viewHolder.rootView.setBackgroundResource(R.drawable.listview_item_bg);
        final FEListItem item = dataList.get(position);
        // A title that TitleMarks recognises as marked is shown by its extracted text, and any
        // other title is shown as stored. An empty result leaves the title view's existing text
        // untouched.
        String title = TitleMarks.isTitleMarked(item.getTitle()) ? TitleMarks.extractTitle(item.getTitle()) : item.getTitle();
        if (!TextUtils.isEmpty(title)) {
            viewHolder.titleView.setText(title);
        }
        
        if (!TextUtils.isEmpty(item.getCategory())) {
            viewHolder.categoryView.setVisibility(View.VISIBLE);
            viewHolder.categoryView.setText(item.getCategory());
            viewHolder.categoryView.setBackgroundResource(NewsIconHelper.getNewsIconRes(item.getCategory()));
        } else {
            viewHolder.categoryView.setVisibility(View.GONE);
        }
        
        // Request type -2 gets the 0xFF999999 text color and the alternate background. Every other
        // type gets 0xFF333333 and keeps the background set above.
        if (item.getRequestType() == -2) {
            viewHolder.titleView.setTextColor(0xFF999999);
            viewHolder.rootView.setBackgroundResource(R.drawable.listview_item_disenable_bg);
        } else {
            viewHolder.titleView.setTextColor(0xFF333333);
        }
        if (!TextUtils.isEmpty(item.getSendUser())) {
            viewHolder.senderView.setText(item.getSendUser());
        } else {
            viewHolder.senderView.setText(item.getMsgType());
        }
        if (!TextUtils.isEmpty(item.getContent())) {
            viewHolder.contentView.setVisibility(View.VISIBLE);
            viewHolder.contentView.setText(item.getContent());
        } else {
            viewHolder.contentView.setVisibility(View.GONE);
        }
        // With a badge, the bottom area gets back the gravity and padding captured from the
        // freshly inflated layout. Without one, it is pushed right with only 16 dp of right
        // padding. Restoring the snapshot undoes an earlier no-badge bind on the same holder.
        if (!TextUtils.isEmpty(item.getBadge())) {
            viewHolder.badgeView.setText(item.getBadge());
            viewHolder.bottomLayout.setGravity(viewHolder.bottomGravity);
            viewHolder.bottomLayout.setPadding(viewHolder.bottomPaddingLeft, viewHolder.bottomPaddingTop,
                    viewHolder.bottomPaddingRight, viewHolder.bottomPaddingBottom);
            viewHolder.badgeLayout.setVisibility(View.VISIBLE);
        } else {
            viewHolder.bottomLayout.setGravity(Gravity.RIGHT);
            viewHolder.bottomLayout.setPadding(0, 0, PixelUtil.dipToPx(16), 0);

            viewHolder.badgeLayout.setVisibility(View.GONE);
        }
        String time = DateUtil.strToString(item.getSendTime());
        viewHolder.timeView.setText(time);

        // The listener is replaced on every bind, so it captures the item now at this position and
        // not one the holder showed before.
        viewHolder.rootView.setOnClickListener(view -> handleItemClick(viewHolder, item, view));
    }

    private void handleItemClick(ListItemViewHolder holder, FEListItem item, View view) {
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(holder.rootView, item);
        }
    }

    @Override
    public RecyclerView.ViewHolder onChildCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Inflated without a parent, so the layout_ attributes on the row's root in the XML are
        // not applied.
        return new ListItemViewHolder(inflater.inflate(R.layout.fe_list_item, null));
    }

    /**
     * Removes the first non-null item whose id matches by TextUtils.equals, so a null id matches
     * an item with a null id. Only that row is notified, and the method returns false for an empty
     * list or no match. Example: with items "1", null and "2" and the id "2", the scan skips index
     * 1, stops at index 2, removes that item and calls notifyItemRemoved(2).
     */
    public boolean removeItemById(String id) {
        if (CommonUtil.isEmptyList(dataList)) {
            return false;
        }

        int position = -1;
        FEListItem removeObject = null;
        for (int i = 0; i < dataList.size(); i++) {
            FEListItem item = dataList.get(i);
            if (item == null) {
                continue;
            }

            if (TextUtils.equals(id, item.getId())) {
                position = i;
                removeObject = item;
                break;
            }
        }

        if (position >= 0 && dataList.remove(removeObject)) {
            notifyItemRemoved(position);
            return true;
        }

        return false;
    }

    /**
     * Holds the row's views plus the bottom area's original gravity and padding. These are read in
     * the constructor, before any bind can change them.
     */
    class ListItemViewHolder extends RecyclerView.ViewHolder {
        View rootView;
        TextView categoryView;
        TextView titleView;
        TextView timeView;
        TextView senderView;
        TextView contentView;
        TextView badgeView;
        LinearLayout badgeLayout;
        LinearLayout bottomLayout;
        int bottomGravity;
        int bottomPaddingLeft;
        int bottomPaddingTop;
        int bottomPaddingRight;
        int bottomPaddingBottom;

        public ListItemViewHolder(View itemView) {
            super(itemView);

            rootView = itemView;
            categoryView = (TextView) itemView.findViewById(R.id.category_name);
            titleView = (TextView) itemView.findViewById(R.id.fe_list_item_title);
            senderView = (TextView) itemView.findViewById(R.id.fe_list_item_name);
            timeView = (TextView) itemView.findViewById(R.id.fe_list_item_time);
            contentView = (TextView) itemView.findViewById(R.id.fe_list_item_content);
            badgeView = (TextView) itemView.findViewById(R.id.fe_list_item_nums);
            badgeLayout = (LinearLayout) itemView.findViewById(R.id.fe_list_item_nums_layout);
            bottomLayout = (LinearLayout) itemView.findViewById(R.id.bottom_content_layout);
            bottomGravity = bottomLayout.getGravity();
            bottomPaddingLeft = bottomLayout.getPaddingLeft();
            bottomPaddingTop = bottomLayout.getPaddingTop();
            bottomPaddingRight = bottomLayout.getPaddingRight();
            bottomPaddingBottom = bottomLayout.getPaddingBottom();
        }
    }
}
