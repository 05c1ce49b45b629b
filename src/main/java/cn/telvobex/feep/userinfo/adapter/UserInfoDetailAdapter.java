/*
 * Shows user profile rows in a RecyclerView, one userinfo_item layout per UserInfoDetailItem, with
 * each row's itemType deciding how it looks and whether it reacts to taps. onCreateViewHolder
 * inflates the layout and the ViewHolder caches its child views. onBindViewHolder fills title and
 * content, handles the masked and avatar types, and gives action types a right icon and an enabled
 * row. A tap goes to handleItemClick, which hands the item to the listener set through
 * setOnItemClickListener; the tap handler is attached only when FunctionManager.hasModule(12) is
 * true. setItems swaps the backing list and redraws all rows.
 */
package cn.telvobex.feep.userinfo.adapter;

import android.content.Context;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.telvobex.android.shared.model.user.UserInfo;
import cn.telvobex.feep.FEApplication;
import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.core.function.FunctionManager;
import cn.telvobex.feep.core.image.loader.ImageLoader;
import cn.telvobex.feep.userinfo.modle.UserInfoDetailItem;

import com.govparks.parksonline.R;

import java.util.List;

public class UserInfoDetailAdapter extends RecyclerView.Adapter<UserInfoDetailAdapter.ViewHolder> {

    private Context context;
    /**
     * Backing list, which may be null if the constructor got null; getItemCount then reports zero
     * rows, and setItems ignores a null list and keeps the current one.
     */
    private List<UserInfoDetailItem> items;
    // Item types that react to a click
    private int[] actionItemTypes = {704, 701, 705, 706, 707, 708};
    /**
     * Null until setOnItemClickListener is called; taps are dropped while it is null.
     */
    private OnItemClickListener2 listener;

    public UserInfoDetailAdapter(Context context, List<UserInfoDetailItem> list) {
        this.context = context;
        this.items = list;
    }

    public void setItems(List<UserInfoDetailItem> list) {
        if (list == null) {
            return;
        }
        this.items = list;
        notifyDataSetChanged();
    }

    /**
     * Linear scan of actionItemTypes: 705 returns true on the third entry, while 702 returns false
     * after all six entries are checked.
     */
    public boolean isActionType(int itemType) {
        boolean isActionType = false;
        for (int type : actionItemTypes) {
            if (type != itemType) {
                continue;
            }
            isActionType = true;
            break;
        }
        return isActionType;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {
        // A null entry returns at once and leaves the holder's views exactly as the previous bind
        // set them.
        UserInfoDetailItem item = items.get(position);
        if (item == null) {
            return;
        }
        // An empty title leaves the title view's previous text in place rather than clearing it.
        if (!TextUtils.isEmpty(item.title)) {
            viewHolder.titleView.setText(item.title);
        }
        viewHolder.contentView.setText(item.content);
        // 702 is shown masked as a password
        if (item.itemType == 702) {
            viewHolder.contentView.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        } else {
            viewHolder.contentView.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        }
        // 701 shows the avatar image instead of text
        if (item.itemType == 701) {
            // The avatar row swaps the text for the image view; the else branch swaps them back
            // for recycled holders.
            viewHolder.iconView.setVisibility(View.VISIBLE);
            viewHolder.contentView.setVisibility(View.GONE);
            FEApplication application = (FEApplication) context.getApplicationContext();
            UserInfo userInfo = application.getUserInfo();
            // Without a logged-in UserInfo the bind stops here, before the right icon, divider and
            // tap handler are set for this row.
            if (userInfo == null) {
                return;
            }
            // The image address is the server address with item.content appended directly, with no
            // separator added between them.
            String imageHref = CoreZygote.getLoginUserServices().getServerAddress() + item.content;
            ImageLoader.loadAvatarImage(context, viewHolder.iconView, imageHref, userInfo.getUserID(), userInfo.getUserName());
        } else {
            viewHolder.iconView.setVisibility(View.GONE);
            viewHolder.contentView.setVisibility(View.VISIBLE);
        }
        // Action types get the right icon and an enabled row; all other types get neither.
        if (isActionType(item.itemType)) {
            viewHolder.rightIconView.setVisibility(View.VISIBLE);
            viewHolder.layoutView.setEnabled(true);
        } else {
            viewHolder.rightIconView.setVisibility(View.GONE);
            viewHolder.layoutView.setEnabled(false);
        }
        // Only the last row hides its bottom divider, and INVISIBLE keeps its space; with 5 items
        // only position 4 hides it.
        if (position == items.size() - 1) {
            viewHolder.bottomLine.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.bottomLine.setVisibility(View.VISIBLE);
        }
        // Without module 12 no tap handler is attached, and the right icon is hidden even for
        // action types, overriding the step above.
        if (FunctionManager.hasModule(12)) {
            viewHolder.layoutView.setOnClickListener(view -> handleItemClick(item, view));
        } else {
            viewHolder.rightIconView.setVisibility(View.GONE);
        }

    }

    /**
     * A tap ends silently for a non-action item or while no listener is set; otherwise the bound
     * item is passed on.
     */
    private void handleItemClick(UserInfoDetailItem item, View view) {
        if (!isActionType(item.itemType)) {
            return;
        }
        if (null == listener) {
            return;
        }
        listener.onItemClick(item);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View itemView = inflater.inflate(R.layout.userinfo_item, viewGroup, false);
        return new ViewHolder(itemView);
    }

    public void setOnItemClickListener(OnItemClickListener2 l) {
        listener = l;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public interface OnItemClickListener2 {
        void onItemClick(UserInfoDetailItem value);
    }

    /**
     * Non-static inner class; each holder looks up its six child views once, so binding avoids
     * repeated findViewById calls.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView titleView;
        private TextView contentView;
        private ImageView iconView;
        private ImageView rightIconView;
        private View bottomLine;
        private RelativeLayout layoutView;

        public ViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.title);
            contentView = itemView.findViewById(R.id.content);
            iconView = itemView.findViewById(R.id.user_icon);
            rightIconView = itemView.findViewById(R.id.right_icon);
            bottomLine = itemView.findViewById(R.id.line_bottom);
            layoutView = itemView.findViewById(R.id.layout);
        }
    }
}
