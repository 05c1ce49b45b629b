/*
 * Feeds a RecyclerView from one flat list of MenuItem rows, where each row's name picks its kind:
 * the literal "header" gives the shortcut header, any other non-empty name gives a section tag,
 * and an empty name gives a contact or department entry. getItemViewType, onCreateViewHolder and
 * onBindViewHolder apply the same name test, so the cast made while binding matches the holder
 * that was created. Clicks go to three listener interfaces set from outside. The part-time
 * department toggle is shared state: partTimeExpanded sets the toggle text on every entry row, and
 * needsAnimation decides whether binding also rotates the arrow.
 */
package cn.telvobex.feep.main.adapter;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.telvobex.feep.core.common.FELog;
import cn.telvobex.feep.core.common.utils.CommonUtil;
import cn.telvobex.feep.core.common.utils.PixelUtil;
import cn.telvobex.feep.core.common.utils.SpUtil;
import cn.telvobex.feep.core.image.loader.ImageLoader;
import cn.telvobex.feep.core.function.FunctionManager;

import com.govparks.parksonline.R;
import com.hyphenate.chatui.utils.IMHuanXinHelper;

import java.util.List;

public class MainContactAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Null until setItems runs, and getItemCount reports 0 until then. The list is held by
     * reference, and addItems appends into it.
     */
    private List<MenuItem> items;
    private Context context;

    private HeaderActionListener headerListener;
    private ItemClickListener itemClickListener;
    private ToggleListener toggleListener;

    private boolean partTimeExpanded;   // 兼职部门展开状态
    private boolean needsAnimation;     // 是否播放兼职部门展开、收起动画

    public MainContactAdapter(Context context) {
        this.context = context;
    }

    /**
     * The four header handlers call headerListener without a null check, so setHeaderListener must
     * run before any header shortcut can be tapped.
     */
    private void onAllContactsClick(View view) {
        headerListener.onAllContactsClick();
    }

    private void onGroupChatClick(View view) {
        headerListener.onGroupChatClick();
    }

    private void onFollowClick(View view) {
        headerListener.onFollowClick();
    }


    private void onSubordinatesClick(View view) {
        headerListener.onSubordinatesClick();
    }

    /**
     * Unlike the header handlers, this one allows an unset listener and then only logs.
     */
    private void onItemClick(MenuItem item, View view) {
        FELog.i("onClick");
        if (itemClickListener != null) itemClickListener.onItemClicked(item);
    }

    /**
     * Flips the expanded flag, reports the new value to toggleListener, then marks later binds to
     * animate. It does not refresh any rows itself, so the arrow and toggle text change only when
     * rows are bound again.
     */
    private void onToggleClick(View view) {
        if (!partTimeExpanded) {
            partTimeExpanded = true;
        } else {
            partTimeExpanded = false;
        }
        toggleListener.onPartTimeToggled(partTimeExpanded);
        needsAnimation = true;
    }

    /**
     * Input that CommonUtil.isEmptyList rejects is ignored; otherwise the rows are appended to the
     * list given to setItems and every row is rebound.
     */
    public void addItems(List<MenuItem> moreItems) {
        if (CommonUtil.isEmptyList(moreItems)) return;
        this.items.addAll(moreItems);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The superclass result is discarded and the type comes only from the row name: "" gives 3
        // (entry), "header" gives 1, and "Sales" gives 2 (tag).
        super.getItemViewType(position);
        MenuItem item = this.items.get(position);
        if (TextUtils.isEmpty(item.name)) return 3;
        if (TextUtils.equals("header", item.name)) {
            return 1;
        } else {
            return 2;
        }
    }

    public void setHeaderListener(HeaderActionListener listener) {
        this.headerListener = listener;
    }

    /**
     * Sets the state without animation and, unlike a tap, without notifying toggleListener.
     */
    public void setPartTimeExpanded(boolean expanded) {
        this.partTimeExpanded = expanded;
        this.needsAnimation = false;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MenuItem item = this.items.get(position);
        if (TextUtils.equals("header", item.name)) {
            HeaderViewHolder headerHolder = (HeaderViewHolder) holder;
            // This only ever shows the subordinates entry and never hides it; the stored flag
            // counts as true when it is absent.
            if (SpUtil.get("hasSubordinates", true)) {
                headerHolder.subordinatesView.setVisibility(View.VISIBLE);
            }
            headerHolder.allView.setOnClickListener(view -> onAllContactsClick(view));
            // Group chat appears only when module 14 is available and the IM session is logged in,
            // and this is checked again on every bind.
            boolean imEnabled = FunctionManager.hasModule(14)
                    && IMHuanXinHelper.getInstance().isImLogin();
            headerHolder.groupChatView.setVisibility(imEnabled ? View.VISIBLE : View.GONE);
            headerHolder.groupChatView.setOnClickListener(view -> onGroupChatClick(view));
            headerHolder.subordinatesView.setOnClickListener(view -> onSubordinatesClick(view));
            headerHolder.followView.setOnClickListener(view -> onFollowClick(view));
        } else if (!TextUtils.isEmpty(item.name)) {
            TagViewHolder tagHolder = (TagViewHolder) holder;
            // Only a tag sitting in the first row shows its split line.
            tagHolder.splitLine.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
            tagHolder.tagName.setText(item.name);
        } else {
            ContactViewHolder2 contactHolder = (ContactViewHolder2) holder;
            ViewGroup.LayoutParams mImageViewParams = contactHolder.iconImage.getLayoutParams();
            // A badge text selects the 45 dp avatar style, loaded from iconUrl when present and
            // otherwise drawn from the text. Without a badge text the icon shrinks to 25 dp and
            // badgeCount is passed as the image resource to load.
            if (!TextUtils.isEmpty(item.badgeText)) {
                mImageViewParams.height = mImageViewParams.width = PixelUtil.dipToPx(45.0f);
                contactHolder.iconImage.setLayoutParams(mImageViewParams);
                if (TextUtils.isEmpty(item.iconUrl)) {
                    ImageLoader.loadImage(context, contactHolder.iconImage, item.badgeText);
                } else {
                    ImageLoader.loadAvatarImage(context, contactHolder.iconImage, item.badgeText, item.iconUrl, item.subtitle);
                }
            } else {
                mImageViewParams.height = mImageViewParams.width = PixelUtil.dipToPx(25.0f);
                contactHolder.iconImage.setLayoutParams(mImageViewParams);
                ImageLoader.loadResourceImage(context, contactHolder.iconImage, item.badgeCount);
            }

            contactHolder.arrowImage.setVisibility(item.visible ? View.VISIBLE : View.GONE);
            // The part-time toggle appears only on rows whose sortOrder is 1 or more.
            contactHolder.partTimeLayout.setVisibility(item.sortOrder >= 1 ? View.VISIBLE : View.GONE);
            contactHolder.nameText.setText(item.subtitle);

            // Exactly one of the three split lines shows: checked takes priority over enabled,
            // which takes priority over the plain short line.
            if (item.checked) {
                contactHolder.splitLineLong.setVisibility(View.VISIBLE);
                contactHolder.splitLine.setVisibility(View.GONE);
                contactHolder.splitLine16.setVisibility(View.GONE);
            } else if (item.enabled) {
                contactHolder.splitLine16.setVisibility(View.VISIBLE);
                contactHolder.splitLineLong.setVisibility(View.GONE);
                contactHolder.splitLine.setVisibility(View.GONE);
            } else {
                contactHolder.splitLine.setVisibility(View.VISIBLE);
                contactHolder.splitLineLong.setVisibility(View.GONE);
                contactHolder.splitLine16.setVisibility(View.GONE);
            }

            if (TextUtils.isEmpty(item.description)) {
                contactHolder.subNameText.setVisibility(View.GONE);
            } else {
                contactHolder.subNameText.setVisibility(View.VISIBLE);
                // Every "-null" piece is removed, so "Sales-null" shows as "Sales".
                String description = item.description.contains("-null")
                        ? item.description.replace("-null", "") : item.description;
                contactHolder.subNameText.setText(description);
            }

            // The label follows the shared flag, so every bound entry row shows the same expand or
            // retract text.
            if (partTimeExpanded) {
                contactHolder.partTimeText.setText(context.getString(R.string.contacts_retract_part_time_department));
            } else {
                contactHolder.partTimeText.setText(context.getString(R.string.contacts_extent_part_time_department));
            }
            // While needsAnimation stays set, each bind of an entry row replays the 500 ms
            // rotation. Expanding turns the arrow from 0 to 180 degrees, and collapsing turns it
            // from 180 to 360 degrees, which ends at the same angle as the start.
            if (needsAnimation) {
                ObjectAnimator animator;
                if (partTimeExpanded) {
                    animator = ObjectAnimator.ofFloat(contactHolder.partTimeToggle, "rotation", 0f, 180f);
                } else {
                    animator = ObjectAnimator.ofFloat(contactHolder.partTimeToggle, "rotation", 180f, 360f);
                }
                animator.setDuration(500);
                animator.start();
            }

            // The lambda captures this bind's item, so a click reports the row as it was when it
            // was bound.
            contactHolder.contentLayout.setOnClickListener(view -> onItemClick(item, view));
            contactHolder.partTimeLayout.setOnClickListener(view -> onToggleClick(view));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // Any type other than 2 or 3, including the header's 1, inflates the header layout.
        if (viewType == 2) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_main_contact_tag, parent, false);
            holder = new TagViewHolder(view);
        } else if (viewType == 3) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_main_contact, parent, false);
            holder = new ContactViewHolder2(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_main_contact_header, parent, false);
            holder = new HeaderViewHolder(view);
        }
        // Holders are kept out of the recycle pool, so each bind works on a freshly inflated view
        // rather than one left in another row's state.
        holder.setIsRecyclable(false);
        return holder;
    }

    /**
     * Replaces the list without notifying the RecyclerView, so the caller must trigger a redraw.
     */
    public void setItems(List<MenuItem> items) {
        this.items = items;
    }

    public void setItemClickListener(ItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setToggleListener(ToggleListener listener) {
        this.toggleListener = listener;
    }

    public interface HeaderActionListener {
        void onAllContactsClick();

        void onFollowClick();

        void onGroupChatClick();

        void onSubordinatesClick();
    }

    public interface ItemClickListener {
        void onItemClicked(MenuItem item);
    }

    public interface ToggleListener {
        void onPartTimeToggled(boolean partTimeExpanded);
    }

}
