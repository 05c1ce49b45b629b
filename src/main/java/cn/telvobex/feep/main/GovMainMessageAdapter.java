/*
 * Binds the main message list, grouped under subtitle headers, and handles its navigation and read
 * state. Each item row shows title, content, time and sender. It also shows an unread dot chosen
 * by count 5 or 6, an optional category tag, a coloured notice tag when count is 6, and an
 * optional image loaded from the status field. Header "more" taps open the news, announcement or
 * to-do lists by matching the subtitle text. openMessage lowers the badge and launches the detail
 * screen for a row, and markAsRead clears a row's dot by matching its url.
 */
package cn.telvobex.feep.main;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.telvobex.feep.FEApplication;
import cn.telvobex.feep.commonality.ApprovalCollaborationListActivity;
import cn.telvobex.feep.core.common.utils.CommonUtil;
import cn.telvobex.feep.core.common.utils.PixelUtil;
import cn.telvobex.feep.main.message.GovMainMessageBean;
import cn.telvobex.feep.news.AnnouncementListActivity;
import cn.telvobex.feep.news.NewsListActivity;
import cn.telvobex.feep.particular.ParticularActivity;
import cn.telvobex.feep.particular.ParticularLauncher;
import cn.renvetia.view.suitlines.DensityUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.signature.ObjectKey;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dk.view.badge.BadgeUtil;
import com.govparks.parksonline.R;
import com.noober.background.drawable.DrawableCreator;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class GovMainMessageAdapter extends BaseSectionQuickAdapter<GovMainMessageBean, BaseViewHolder> {
    public GovMainMessageAdapter(int layoutResId, int sectionHeadResId, @Nullable List<GovMainMessageBean> data) {
        super(layoutResId, sectionHeadResId, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder viewHolder, GovMainMessageBean data) {
        viewHolder.setText(R.id.tv_message_content, data.getTitle());
        viewHolder.setText(R.id.tv_message_time, data.getContent());
        viewHolder.setText(R.id.tv_message_auth, data.getTime());
        viewHolder.setText(R.id.tv_message_read, data.getSender());
        //处理已读，未读
        View viewRead = viewHolder.getView(R.id.view_read);
        View viewNoticeRead = viewHolder.getView(R.id.view_read_notice);
        // A true isRead() is what shows a dot. Count 5 uses the first dot view and count 6 the
        // notice dot, so at most one is visible and any other count shows neither.
        viewRead.setVisibility((data.isRead() && data.getCount() == 5) ? View.VISIBLE : View.GONE);
        viewNoticeRead.setVisibility((data.isRead() && data.getCount() == 6) ? View.VISIBLE : View.GONE);
        // The category tag is hidden when the category is null or empty, but its text is set
        // either way.
        viewHolder.getView(R.id.tv_todo_message_type).setVisibility(TextUtils.isEmpty(data.getCategory()) ? View.GONE : View.VISIBLE);
        ((TextView) viewHolder.getView(R.id.tv_todo_message_type)).setText(data.getCategory());

        viewHolder.getView(R.id.tv_notice_type).setVisibility(data.getCount() == 6 ? View.VISIBLE : View.GONE);
        if (data.getCount() == 6) {
            ((TextView) viewHolder.getView(R.id.tv_notice_type)).setText(data.getImageUrl());

            int[] colors = {
                    Color.parseColor("#FFEBD0"),
                    Color.parseColor("#E4E7EC"),
                    Color.parseColor("#FFDAD4"),
            };

            // The pill colour rotates with the adapter position. Position 0 takes the first
            // colour, position 4 gives 4 % 3 = 1 (the second colour), and position 5 gives 2 (the
            // third).
            Drawable rect = new DrawableCreator.Builder()
                    .setCornersRadius(DensityUtil.dpToPx(50.0F), 0.0F, 0.0F, DensityUtil.dpToPx(8.0F))
                    .setSolidColor(colors[viewHolder.getAdapterPosition() % 3])
                    .build();

            ((TextView) viewHolder.getView(R.id.tv_notice_type)).setBackground(rect);
        }

        ImageView imageView = viewHolder.getView(R.id.iv_item_all_message);
        // A non-empty status is used as the image URL. Otherwise the image view is hidden, so a
        // recycled row does not show the previous row's image.
        if (!TextUtils.isEmpty(data.getStatus())) {
            loadImage(imageView, data.getStatus());
        } else {
            imageView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void convertHeader(@NotNull BaseViewHolder viewHolder, @NotNull GovMainMessageBean item) {
        // Header rows use the bean's subtitle as their title and get 15 dp of padding on the outer
        // left and right sides.
        viewHolder.setText(R.id.tv_title_gov_item, item.getSubtitle());
        viewHolder.getView(R.id.tv_title_gov_item).setPadding(PixelUtil.dipToPx(15.0F), 0, 0, 0);
        viewHolder.getView(R.id.more_layout).setPadding(0, 0, PixelUtil.dipToPx(15.0F), 0);
        // The header layout gets an empty click listener, so a tap on it opens nothing; only the
        // more area navigates.
        viewHolder.getView(com.hyphenate.chatui.R.id.layout).setOnClickListener(view -> {
        });
        viewHolder.getView(R.id.more_layout).setOnClickListener(view -> onMoreClick(item, view));
    }

    private void onMoreClick(GovMainMessageBean item, View view) {
        // Subtitles are matched literally; any other subtitle makes the more tap a no-op.
        if (TextUtils.equals("园区新闻", item.getSubtitle())) {
            getContext().startActivity(new Intent(getContext(), NewsListActivity.class));
        } else if (TextUtils.equals("园区公告", item.getSubtitle())) {
            getContext().startActivity(new Intent(getContext(), AnnouncementListActivity.class));
        } else if (TextUtils.equals("待办事项", item.getSubtitle())) {
            getContext().startActivity(new Intent(getContext(), ApprovalCollaborationListActivity.class));
        }
    }

    private void loadImage(ImageView view, String url) {
        // The view is shown up front and is hidden again only if the load fails.
        view.setVisibility(View.VISIBLE);
        // Memory and disk caching are both off, and the signature is the current time in
        // milliseconds. As a result, every bind fetches the image again instead of reusing a
        // cached copy.
        Glide.with(getContext())
                .load(url)
                .apply(new RequestOptions()
                        .dontAnimate().skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .signature(new ObjectKey(String.valueOf(System.currentTimeMillis())))
                )
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        view.setVisibility(View.GONE);
                        // Returning false lets Glide carry on with its normal handling of the
                        // target after this callback.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        view.setVisibility(View.VISIBLE);
                        return false;
                    }
                })
                .into(view);
    }

    public void markAsRead(String url) {
        // Nothing to do when the adapter holds no data.
        if (CommonUtil.isEmptyList(getData())) {
            return;
        }

        GovMainMessageBean msg = null;
        int index = -1;
        // A linear scan finds the first non-null item whose url equals the given url, and break
        // leaves msg pointing at that match. When nothing matches, index stays -1 and the method
        // returns before msg is used.
        for (int i = 0; i < getData().size(); i++) {
            msg = getData().get(i);
            if (msg != null && TextUtils.equals(url, msg.getUrl())) {
                index = i;
                break;
            }
        }

        if (index < 0) {
            return;
        }

        // setRead(false) clears the flag that makes the unread dot visible, then only that row is
        // rebound.
        msg.setRead(false);

        notifyItemChanged(index);
    }

    public void openMessage(GovMainMessageBean data) {
        // Null input is ignored.
        if (data == null) return;

        // A row flagged by isRead() still counts toward the badge. Opening it lowers both the
        // launcher badge and the application's stored count by one, e.g. 4 becomes 3.
        if (data.isRead()) {
            FEApplication app = (FEApplication) getContext().getApplicationContext();
            int count = app.getBadgeCount() - 1;
            BadgeUtil.setBadgeCount(getContext(), count);
            app.setBadgeCount(count);
        }

        // Count 5 maps to request type 1 and message type 5. Every other count, such as 6, maps to
        // request type 2 and message type 6. The message url is passed as the business id.
        int type = data.getCount() != 5 ? 2 : 1;
        int messageType = data.getCount() != 5 ? 6 : 5;
        ParticularLauncher.Builder builder = new ParticularLauncher.Builder(getContext());
        builder.setTargetClass(ParticularActivity.class);
        builder.setRequestType(type);
        builder.setBusinessId(data.getUrl());
        builder.setMessageType(messageType);
        builder.build().start();
    }
}
