/*
 * Binds one search result row in one of three forms, checked in this order: a contact, a message
 * search hit, or a generic result built from the message's title, content and icon. The contact
 * form shows name, department and avatar, falling back to the local contact repository when the
 * avatar href is empty. The message form sets the row background by list position, strips
 * book-title marks from the title, builds a sender line with bold markup and picks either the
 * sender's avatar or a default icon. Each form sets the visibility of both text views because rows
 * are recycled. A tap in any form passes the message to RobotItemListener.
 */
package cn.telvobex.feep.robot.adapter.holder;

import android.content.Context;
import android.content.res.Resources;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.core.image.loader.ImageLoader;
import cn.telvobex.feep.core.user.contact.Contact;
import cn.telvobex.feep.robot.R;
import cn.telvobex.feep.robot.adapter.RobotChatAdapter;
import cn.telvobex.feep.robot.bean.FeSearchMessageItem;
import cn.telvobex.feep.robot.model.RobotMessage;

public class SearchResultViewHolder extends BaseChatViewHolder {
    private Context context;
    private RobotChatAdapter.RobotItemListener listener;

    private RelativeLayout contentLayout;

    private ImageView iconView;

    private TextView titleView;

    private TextView contentView;

    public SearchResultViewHolder(View itemView, Context context, RobotChatAdapter.RobotItemListener listener) {
        super(itemView);
        this.context = context;
        this.listener = listener;
        contentLayout = (RelativeLayout) itemView.findViewById(R.id.list_content_layout);
        iconView = (ImageView) itemView.findViewById(R.id.list_icon);
        titleView = (TextView) itemView.findViewById(R.id.list_title_tv);
        contentView = (TextView) itemView.findViewById(R.id.list_content_tv);
    }

    @Override
    public void reset() {

    }

    public void bind() {
        // The click is wired before the branches, so all three forms respond to taps.
        contentLayout.setOnClickListener(this::onItemClick);
        final RobotMessage item = this.item;
        // A contact takes precedence when a message carries both a contact and a messageItem.
        Contact contact = item.contact;
        if (contact != null) {
            bindUser(contact);
            return;
        }
        FeSearchMessageItem message = item.messageItem;
        if (message != null) {
            bindMessage(item, message);
            return;
        }
        // An empty title or content hides that view. A non-empty one shows it again.
        if (TextUtils.isEmpty(item.title)) {
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(item.title);
        }
        if (TextUtils.isEmpty(item.content)) {
            contentView.setVisibility(View.GONE);
        } else {
            contentView.setVisibility(View.VISIBLE);
            contentView.setText(item.content);
        }
        ImageLoader.loadImageWithPlaceholder(context, iconView, item.iconUrl, R.drawable.record_on_fe);
    }

    private void onItemClick(View view) {
        if (listener != null) {
            listener.onItemClick(item);
        }
    }

    private void bindUser(Contact contact) {
        if (TextUtils.isEmpty(contact.name)) {
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(contact.name);
        }
        if (TextUtils.isEmpty(contact.deptName)) {
            contentView.setVisibility(View.GONE);
        } else {
            contentView.setVisibility(View.VISIBLE);
            contentView.setText(contact.deptName);
        }
        String url = resolveImageUrl(contact.imageHref, contact.userId);
        // When the href is still empty, the server address alone goes into the URL.
        ImageLoader.loadAvatarImage(context, iconView, CoreZygote.getLoginUserServices().getServerAddress() + url, contact.userId, contact.name);
    }

    // 头像为空时从本地通讯录获取
    private String resolveImageUrl(String imageHref, String userId) {
        // The local lookup happens only when the href is empty and a userId exists. Otherwise the
        // href is returned as given.
        if (!TextUtils.isEmpty(imageHref) || TextUtils.isEmpty(userId)) {
            return imageHref;
        }
        Contact c = CoreZygote.getContactRepository().getContact(userId);
        if (c == null) {
            return imageHref;
        }
        // The looked-up contact's href can itself be empty.
        return c.imageHref;
    }

    private void bindMessage(RobotMessage item, FeSearchMessageItem messageItem) {
        // The two listed values select the start and end selector drawables. Every other value
        // gets the plain list selector.
        switch (item.listPosition) {
            case 26373:
                contentLayout.setBackgroundResource(R.drawable.robot_adapter_list_start_selector);
                break;
            case 26374:
                contentLayout.setBackgroundResource(R.drawable.robot_adapter_list_end_selector);
                break;
            default:
                contentLayout.setBackgroundResource(R.drawable.robot_adapter_list_selector);
                break;
        }

        final String sendUserImg = messageItem.sendUserImg;
        titleView.setVisibility(View.VISIBLE);
        titleView.setText(getDisplayTitle(messageItem));
        contentView.setVisibility(View.VISIBLE);
        contentView.setText(buildSenderText(messageItem));
        // With no sender id, the icon is hidden even when a sender image is present.
        if (TextUtils.isEmpty(messageItem.sendUserId)) {
            iconView.setVisibility(View.GONE);
        } else {
            iconView.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(sendUserImg)) {
                final int defaultImg = pickDefaultIcon(item.appId);
                ImageLoader.loadResourceImage(context, iconView, defaultImg);
            } else {
                ImageLoader.loadAvatarImage(context, iconView, CoreZygote.getLoginUserServices().getServerAddress() + sendUserImg, messageItem.sendUserId, messageItem.sendUser);
            }
        }
    }

    /**
     * appId 5 or 6 gets robot_more_say_12. Any other appId gets the understander icon.
     */
    private int pickDefaultIcon(int appId) {
        switch (appId) {
            case 5:
            case 6:
                return R.drawable.robot_more_say_12;
            default:
                return R.drawable.robot_understander_icon;
        }
    }

    private Spanned buildSenderText(FeSearchMessageItem messageItem) {
        StringBuilder text = new StringBuilder();
        text.append(messageItem.sendUser);
        Resources resources = context.getResources();
        String suffix = resources.getString(R.string.robot_message_list_send);
        // Sender "A", time "T" and suffix "S" give "A<b>S</b>T", which fromHtml renders with S in
        // bold. A null sender or time appends "null".
        text.append("<b>").append(suffix).append("</b>").append(messageItem.sendTime);
        Spanned str = Html.fromHtml(text.toString());
        return str;
    }

    private String getDisplayTitle(FeSearchMessageItem item) {
        String title = item.title;
        if (TextUtils.isEmpty(title)) {
            // An empty title gives "" rather than null.
            return "";
        }
        if (isBookTitle(title)) {
            return extractBookTitle(title);
        }
        return item.title;
    }

    /**书名是否使用书名号*/
    public static boolean isBookTitle(String title) {
        if (TextUtils.isEmpty(title)) {
            return false;
        }
        StringBuilder builder = new StringBuilder(title);
        int start = builder.indexOf("《");
        int end = builder.indexOf("》");

        // Both indexOf calls find the first occurrence. "《X》" passes, "《X》Y" fails, and "《A》《B》"
        // fails because its first 》 is at index 2, not at the last index 6.
        if (start != 0 || end != builder.length() - 1) {
            return false;
        }
        return true;
    }

    /**提取出書名*/
    public static String extractBookTitle(String title) {
        StringBuilder builder = new StringBuilder(title);
        int start = builder.indexOf("《");
        int end = builder.indexOf("》");

        // getDisplayTitle passes only titles that isBookTitle accepted, so start is 0 and end is
        // the last index, and "《X》" gives "X". A title missing either mark is returned unchanged.
        if (start > -1 && end > -1) {
            title = builder.substring(start + 1, end);
        }
        return title;
    }
}
