/*
 * Feeds popup menu rows to a list view, highlighting the row at selectedPosition and choosing per
 * row, by the item's code, which badge views to show. Rows are recycled through a holder kept in
 * the view's tag. Setting the selection or the circle-badge flag redraws the list, while
 * setBadgeEnabled takes effect only on the next getView. Badge visibility reads the BadgeCount
 * field for codes 1001 and 1002, the circle-badge flag for 1003, and the application's badge flag
 * together with badgeEnabled for 1005.
 */
package cn.telvobex.feep.commonality.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import cn.telvobex.android.library.view.ResizeTextView;
import cn.telvobex.android.protocol.model.BadgeCount;
import cn.telvobex.feep.FEApplication;
import cn.telvobex.feep.core.function.PopupMenuItem;

import com.drop.DropCover;
import com.drop.WaterDrop;
import com.govparks.parksonline.R;

import java.util.List;

public class PopupMenuAdapter extends BaseAdapter {

    private static class PopupMenuViewHolder {
        ResizeTextView titleView;
        ImageView iconView;
        ImageView badgeIcon;
        WaterDrop badgeDrop;

        public PopupMenuViewHolder(View convertView) {
            titleView = (ResizeTextView) convertView.findViewById(R.id.menu_item_text);
            iconView = (ImageView) convertView.findViewById(R.id.menu_item_image);
            badgeIcon = (ImageView) convertView.findViewById(R.id.num_icon_bg);
            badgeDrop = (WaterDrop) convertView.findViewById(R.id.badge_view);
        }
    }

    private Context context;
    private LayoutInflater inflater;
    private List<PopupMenuItem> items;
    private int selectedPosition = 0;
    private boolean showCircleBadge = false;
    private BadgeCount badge;

    private boolean badgeEnabled = true;

    public PopupMenuAdapter(Context context, List<PopupMenuItem> items, DropCover.OnDragCompeteListener dropListener) {
        this.context = context;
        this.items = items;
        inflater = LayoutInflater.from(context);
    }

    /**
     * For a message-type badge, only the icon is toggled, shown when the total count is above
     * zero. Otherwise, only the drop view is hidden.
     */
    private void updateMessageBadge(WaterDrop badgeDrop, ImageView badgeIcon) {

        if (badge != null && badge.isMessageType()) {
            int counts = badge.getTotalCount();
            if (counts <= 0) {
                badgeIcon.setVisibility(View.GONE);
            } else {
                badgeIcon.setVisibility(View.VISIBLE);
            }
        } else {
            badgeDrop.setVisibility(View.GONE);
        }
    }

    /**
     * The icon is shown only for a message-type badge whose circle count is above zero.
     */
    private void updateCircleBadge(ImageView badgeIcon) {
        if (badge != null && badge.isMessageType()) {
            int counts = badge.getCircleNums();
            if (counts <= 0) {
                badgeIcon.setVisibility(View.GONE);
            } else {
                badgeIcon.setVisibility(View.VISIBLE);
            }
        } else {
            badgeIcon.setVisibility(View.GONE);
        }
    }

    /**
     * Returns null when there is no list. With a list, position must be in range.
     */
    public String getItemCode(int position) {
        return items == null ? null : items.get(position).code;
    }

    /**
     * Redraws all rows so that both the old and the new selected rows change their icon and color.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
        this.notifyDataSetChanged();
    }

    public void setBadgeEnabled(boolean enabled) {
        badgeEnabled = enabled;
    }

    public void setShowCircleBadge(boolean showCircleBadge) {
        this.showCircleBadge = showCircleBadge;
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return items == null ? null : items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row's position serves as its id.
        return position;
    }

    /**
     * The code switch below needs a non-null item code, since switching on a null String throws
     * NullPointerException.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        PopupMenuViewHolder holder = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.menu_popupwindow_item, null);
            holder = new PopupMenuViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (PopupMenuViewHolder) convertView.getTag();
        }
        PopupMenuItem item = items.get(position);
        if (selectedPosition == position) {
            holder.iconView.setBackgroundResource(item.selectedIcon);
            holder.titleView.setTextColor(ContextCompat.getColor(context, R.color.yq_primary));
        } else {
            holder.iconView.setBackgroundResource(item.normalIcon);
            holder.titleView.setTextColor(context.getResources().getColor(com.hyphenate.chatui.R.color.text_menu_text_color));
        }
        // Only the selected row's drop view accepts touch.
        holder.badgeDrop.setTouchEnable(selectedPosition == position);
        holder.titleView.setText(item.title);

        switch (item.code) {
            case "1001": {
                updateMessageBadge(holder.badgeDrop, holder.badgeIcon);
                break;
            }
            case "1002": {
                updateCircleBadge(holder.badgeIcon);
                holder.badgeDrop.setVisibility(View.GONE);
                break;
            }
            case "1003": {
                holder.badgeIcon.setVisibility(showCircleBadge ? View.VISIBLE : View.GONE);
                holder.badgeDrop.setVisibility(View.GONE);
                break;
            }
            case "1005": {
                FEApplication application = (FEApplication) context.getApplicationContext();
                // Hidden only when the application's badge flag is unset and badges are enabled.
                // For example, a set flag shows the icon regardless, and an unset flag with badges
                // disabled also shows it.
                holder.badgeIcon.setVisibility((!application.isBadgeFlagSet() && badgeEnabled) ?
                        View.GONE : View.VISIBLE);
                holder.badgeDrop.setVisibility(View.GONE);
                break;
            }
            // Any other code hides both badge views, clearing whatever a recycled row showed
            // before.
            default: {
                holder.badgeIcon.setVisibility(View.GONE);
                holder.badgeDrop.setVisibility(View.GONE);
                break;
            }
        }

        return convertView;
    }
}
