/*
 * Shows menu entries in a RecyclerView, animating each row in as it is bound and reporting taps to
 * an OnMenuItemClickListener. When the menu type is "workplan_dialog_menu", an entry with a user
 * id gets the contact's avatar from an asynchronous query and falls back to the entry's resource
 * icon. Other menu types set the resource icon as the icon view's background. A tap plays a short
 * scale pulse and, if the tapped view is enabled, posts a message carrying the item to the Handler
 * 60 ms later, which then calls the listener. When each entrance animation ends, it re-enables the
 * RecyclerView passed to the constructor.
 */
package cn.telvobex.feep.commonality.adapter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.anim.interpolator.OvershootEase;
import cn.telvobex.feep.commonality.bean.MainMenuRecyclerItem;
import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.core.image.loader.ImageLoader;
import cn.telvobex.feep.core.user.contact.Contact;

import com.govparks.parksonline.R;

import java.util.List;

public class MainMenuAdapter extends RecyclerView.Adapter<MainMenuAdapter.MenuViewHolder> {

    public interface OnMenuItemClickListener {
        void onMenuItemClick(MainMenuRecyclerItem item);
    }

    class MenuViewHolder extends RecyclerView.ViewHolder {
        private TextView titleText;
        private ImageView iconView;
        private LinearLayout clickArea;

        public MenuViewHolder(View itemView) {
            super(itemView);
            titleText = (TextView) itemView.findViewById(R.id.item_tv);
            iconView = (ImageView) itemView.findViewById(R.id.item_img);
            clickArea = (LinearLayout) itemView.findViewById(com.hyphenate.chatui.R.id.layout);
        }
    }

    private Context context;

    private List<MainMenuRecyclerItem> items;

    private OnMenuItemClickListener listener;

    /**
     * Created without a Looper argument, so it runs on the looper of the thread that builds the
     * adapter. It acts only on code 65638, the code the click listener posts, and drops the click
     * if no listener is set when the message arrives.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 65638:
                    if (listener != null)
                        listener.onMenuItemClick((MainMenuRecyclerItem) msg.obj);
                    break;
            }
        }
    };

    private String menuType;
    private RecyclerView recyclerView;

    public MainMenuAdapter(Context context, RecyclerView recyclerView, List<MainMenuRecyclerItem> items, String menuType) {
        this.context = context;
        this.items = items;
        this.menuType = menuType;
        this.recyclerView = recyclerView;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(MenuViewHolder holder, final int position) {
        final MainMenuRecyclerItem item = items.get(position);
        if ("workplan_dialog_menu".equals(this.menuType)) {
            holder.titleText.setText(item.menuName);
            String userId = item.userId;
            if (TextUtils.isEmpty(userId)) {
                ImageLoader.loadResourceImage(context, holder.iconView, item.menuIcon);
            } else {
                // The server address is read at bind time and later prefixed to the contact's
                // image path. A null contact and a query error both end in the resource icon,
                // through loadAvatar and loadFallbackIcon.
                String serviceHref = CoreZygote.getLoginUserServices().getServerAddress();
                CoreZygote.getContactRepository().queryContactById(userId)
                        .subscribe(
                                contact -> loadAvatar(holder, serviceHref, item, contact),
                                throwable -> loadFallbackIcon(holder, item, throwable));
            }
        } else {
            holder.titleText.setText(item.menuName);
            holder.iconView.setBackgroundResource(item.menuIcon);
        }
        // Set again on every bind, so the delayed message carries the item now at this position.
        // The listener is reached through the Handler 60 ms after the tap, not inside onClick.
        holder.clickArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pulse(v);
                if (v.isEnabled()) {
                    Message message = handler.obtainMessage();
                    message.what = 65638;
                    message.obj = item;
                    handler.sendMessageDelayed(message, 60);
                }
            }
        });

        // Runs on every bind, so a row replays its entrance each time it is rebound.
        animateItemIn(holder.clickArea, holder.titleText, position);
    }

    @Override
    public MenuViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.main_menu_recyclerview_item, parent, false);
        return new MenuViewHolder(itemView);
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Positions 0 to 2 count as 3 columns, 3 to 5 as 2, and anything later as 1. The result feeds
     * only the animation timings.
     */
    private int columnsFor(int position) {
        if (position <= 2) return 3;
        else if (position > 2 && position <= 5) return 2;
        else return 1;
    }

    /**
     * Both phase lengths shrink as the column count grows, using integer division. Position 0 (3
     * columns): first phase 160/3 + 160 = 213 ms, second 120 + 140/3 = 166 ms. Position 7 (1
     * column): 320 ms and 260 ms.
     */
    private void animateItemIn(View parent, View view, int position) {
        int columns = columnsFor(position);
        int animationStart = 160 / columns + 160;
        int animationSpeed = 120 + 140 / columns;
        animateAppear(parent, view, animationStart, animationSpeed);
    }

    /**
     * Runs two phases on the click area. First, alpha goes 0 to 0.7 together with translationY -90
     * to 45. When that alpha finishes, alpha goes 0.7 to 1 while translationY returns from 45 to
     * 0. The set's interpolator applies to every child animator.
     */
    private void animateAppear(final View parent, final View view, int animationStart, int animationSpeed) {
        AnimatorSet set = new AnimatorSet();

        ObjectAnimator animatorAlpha1 = ObjectAnimator.ofFloat(parent, "alpha", 0f, 0.7f);
        animatorAlpha1.setDuration(animationStart);
        ObjectAnimator animatorTranslation1 = ObjectAnimator.ofFloat(parent, "translationY", -90, 45);
        animatorTranslation1.setDuration(animationStart);

        ObjectAnimator animatorAlpha2 = ObjectAnimator.ofFloat(parent, "alpha", 0.7f, 1f);
        animatorAlpha2.setDuration(animationSpeed);
        ObjectAnimator animatorTranslation2 = ObjectAnimator.ofFloat(parent, "translationY", 45, 0);
        animatorTranslation2.setDuration(animationSpeed);

        set.play(animatorAlpha1).with(animatorTranslation1);
        set.play(animatorAlpha1).before(animatorAlpha2);
        set.play(animatorAlpha1).before(animatorTranslation2);
        set.setInterpolator(new OvershootEase(2.0f));
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // onAnimationEnd also fires when the set is cancelled. Because every bound row's
                // set enables the recycler, the first to finish re-enables it.
                parent.setVisibility(View.VISIBLE);
                recyclerView.setEnabled(true);
            }
        });
        set.start();
    }

    /**
     * Scales the view up to 1.1 on both axes and then back to 1. setDuration on the set gives each
     * of the four animators 50 ms, so the pulse takes about 100 ms.
     */
    private void pulse(final View parent) {
        AnimatorSet set = new AnimatorSet();
        ObjectAnimator animator1 = ObjectAnimator.ofFloat(parent, "scaleX", 1, 1.1f);
        ObjectAnimator animator2 = ObjectAnimator.ofFloat(parent, "scaleY", 1, 1.1f);
        ObjectAnimator animator3 = ObjectAnimator.ofFloat(parent, "scaleX", 1.1f, 1);
        ObjectAnimator animator4 = ObjectAnimator.ofFloat(parent, "scaleY", 1.1f, 1);
        set.setDuration(50);
        set.play(animator1).with(animator2);
        set.play(animator1).before(animator3);
        set.play(animator1).before(animator4);
        set.start();
    }

    private void loadAvatar(MenuViewHolder holder, String serviceHref, MainMenuRecyclerItem item, Contact contact) {
        if (contact != null) {
            ImageLoader.loadAvatarImage(
                    context,
                    holder.iconView,
                    serviceHref + contact.imageHref,
                    contact.userId,
                    contact.name);
        } else {
            ImageLoader.loadResourceImage(context, holder.iconView, item.menuIcon);
        }
    }

    /**
     * The throwable is not inspected; any failure of the contact query just shows the entry's
     * resource icon.
     */
    private void loadFallbackIcon(MenuViewHolder holder, MainMenuRecyclerItem item, Throwable throwable) {
        ImageLoader.loadResourceImage(context, holder.iconView, item.menuIcon);
    }
}
