package cn.telvobex.feep.main.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.core.image.loader.ImageLoader;
import cn.telvobex.feep.core.common.utils.DateUtil;
import cn.telvobex.feep.core.user.contact.Contact;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drop.DropCover;
import com.drop.WaterDrop;
import com.govparks.parksonline.R;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chatui.utils.image.ImageSynthesisFatcory;
import com.hyphenate.easeui.model.EaseAtMessageHelper;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.hyphenate.easeui.utils.EaseSmileUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Binds each conversation row: header (avatar and title), unread badge, last-message digest and
 * time.
 */
public class MainConversationAdapter extends BaseQuickAdapter<EMConversation, BaseViewHolder> {

    private ConversationActionListener listener;

    public MainConversationAdapter(int layoutResId, List<EMConversation> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, EMConversation item) {
        ImageView idIcon = (ImageView) helper.findView(R.id.ivIcon);
        TextView idTitle = (TextView) helper.findView(com.hyphenate.chatui.R.id.tvTitle);
        TextView idTime = (TextView) helper.findView(R.id.tvTime);
        RelativeLayout rootLayout = (RelativeLayout) helper.findView(R.id.rootLayout);
        TextView idMessage = (TextView) helper.findView(R.id.tvMessage);
        final TextView idAtMeIngroup = (TextView) helper.findView(R.id.tvAtMeInGroup);
        final WaterDrop unreadCountBg = (WaterDrop) helper.findView(R.id.badge_view);

        // The header is bound first. Group rows set the title synchronously; one-to-one rows fill
        // it in when the contact lookup returns.
        bindGroupHeader(item, item.conversationId(), idIcon, idTitle, idAtMeIngroup);
        int unreadMsgCount = item.getUnreadMsgCount();
        String badgeText = "";
        // Counts from 1 to 99 show as digits; anything above shows "99+". A count of zero also
        // lands in the else branch, but the badge is hidden just below.
        if (unreadMsgCount > 0 && unreadMsgCount <= 99) {
            badgeText = String.valueOf(unreadMsgCount);
        } else {
            badgeText = "99+";
        }
        unreadCountBg.setVisibility(unreadMsgCount > 0 ? View.VISIBLE : View.INVISIBLE);
        unreadCountBg.setText(badgeText);
        // Both callbacks only forward to the listener, and only when one has been set.
        unreadCountBg.setOnDragCompeteListener(new DropCover.OnDragCompeteListener() {
            @Override
            public void onDragComplete(boolean viewMoved) {
                if (listener != null) {
                    listener.onDragComplete(viewMoved);
                }
            }

            @Override
            public void onDrag() {
                if (listener != null) {
                    listener.onConversationDragged(item);
                }
            }
        });

        // The last message is read only when the conversation holds at least one message. An empty
        // conversation clears both the time and the digest.
        if (item.getAllMsgCount() != 0) {
            EMMessage lastMessage = item.getLastMessage();
            String type = lastMessage.getStringAttribute("type", "");
            String title = lastMessage.getStringAttribute("title", "");
            boolean emNotShowContent = lastMessage.getBooleanAttribute("em_not_show_content", false);
            if (emNotShowContent) {
                idTime.setText("");
                idMessage.setText("");
                idMessage.setVisibility(View.GONE);
                return;
            }
            idMessage.setVisibility(View.VISIBLE);
            // With no "type" attribute, the SDK digest is shown. With a type, the "title"
            // attribute is shown instead, and an empty title hides the line.
            if (TextUtils.isEmpty(type)) {
                boolean isSystem = lastMessage.getBooleanAttribute("is_system", false);
                // Only non-system group messages get a sender prefix. That needs an async contact
                // lookup, so the digest text arrives later.
                if (lastMessage.getChatType() == EMMessage.ChatType.GroupChat && !isSystem) {
                    CoreZygote.getContactRepository().queryContactById(lastMessage.getFrom()).subscribe(senderInfo -> {
                        bindSenderDigest(lastMessage, idMessage, senderInfo);
                    }, error -> {
                        showDigestOnError(lastMessage, idMessage, error);
                    });

                } else {
                    setDigestText(CoreZygote.getContext(), "", lastMessage, idMessage);
                }
            } else {
                idMessage.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
                idMessage.setText(title);
            }
            idTime.setText(DateUtil.formatTimeForList(lastMessage.getMsgTime()));
        } else {
            idTime.setText("");
            idMessage.setText("");
            idMessage.setVisibility(View.GONE);
        }
    }

    private void bindSenderDigest(final EMMessage lastMessage, final TextView idMessage, final Contact senderInfo) {
        // The prefix is the contact name followed by ":", or empty when no contact was found.
        String sender = senderInfo == null ? "" : senderInfo.name + ":";
        setDigestText(CoreZygote.getContext(), sender, lastMessage, idMessage);
    }

    /**
     * A failed lookup still shows the digest, just without a sender prefix.
     */
    private void showDigestOnError(final EMMessage lastMessage, final TextView idMessage, final Throwable error) {
        setDigestText(CoreZygote.getContext(), "", lastMessage, idMessage);
    }

    private void bindSenderAvatar(final ImageView idIcon, final TextView idTitle, final String titleDigest, final Contact senderInfo) {
        if (senderInfo == null) {
            ImageLoader.loadResourceImage(this.getContext(), idIcon, R.drawable.administrator_icon);
            idTitle.setText(titleDigest);
        } else {
            // The avatar URL is the server address with the contact's imageHref appended.
            ImageLoader.loadAvatarImage(this.getContext(), idIcon, CoreZygote.getLoginUserServices().getServerAddress() + senderInfo.imageHref, senderInfo.userId, senderInfo.name);
            idTitle.setText(senderInfo.name);
        }
    }

    private void bindDefaultAvatar(final ImageView idIcon, final TextView idTitle, final String titleDigest, final Throwable error) {
        ImageLoader.loadResourceImage(this.getContext(), idIcon, R.drawable.administrator_icon);
        idTitle.setText(titleDigest);
    }

    /**
     * Group rows use the group avatar and name. One-to-one rows look up the contact using the
     * conversation id as the contact id.
     */
    private void bindGroupHeader(final EMConversation item, final String conversationId, final ImageView idIcon, final TextView idTitle, final TextView idAtMeInGroup) {
        boolean isGroupChat = item.getType() == EMConversation.EMConversationType.GroupChat;
        if (isGroupChat) {
            // The tag records which group's composite avatar this ImageView already holds, so
            // rebinding the same group skips rebuilding it.
            if (!TextUtils.equals(conversationId, (String) idIcon.getTag(R.id.ivIcon))) {
                idIcon.setTag(R.id.ivIcon, conversationId);
                new ImageSynthesisFatcory.Builder(getContext())
                        .setGroupId(conversationId)
                        .setImageView(idIcon)
                        .builder();
            }
            // 群聊
            EMGroup group = EMClient.getInstance().groupManager().getGroup(conversationId);
            // When the SDK has no local group, the name comes from the conversation services.
            // Otherwise the SDK name is shown and also written to the DB on every bind.
            if (group == null && CoreZygote.getConversationServices() != null) {
                idTitle.setText(CoreZygote.getConversationServices().getConversationName(conversationId));
            } else if (group != null && !TextUtils.isEmpty(group.getGroupName())) {
                idTitle.setText(group.getGroupName());

                // update group name in db
                String groupName = group.getGroupName();
                EaseCommonUtils.saveConversationToDB(group.getGroupId(), groupName);
            }
            boolean hasAtMessage = EaseAtMessageHelper.get().hasAtMeMsg(conversationId);
            idAtMeInGroup.setVisibility(hasAtMessage ? View.VISIBLE : View.GONE);
        } else {
            idAtMeInGroup.setVisibility(View.GONE);
            CoreZygote.getContactRepository().queryContactById(conversationId).subscribe(senderInfo -> {
                bindSenderAvatar(idIcon, idTitle, conversationId, senderInfo);
            }, error -> {
                // When the lookup fails, the default icon is shown and the conversation id is used
                // as the title.
                bindDefaultAvatar(idIcon, idTitle, conversationId, error);
            });
        }
    }

    private void setDigestText(Context context, final String prefix, final EMMessage lastMessage, final TextView idMessage) {
        String messageDigest = prefix + EaseCommonUtils.getMessageDigest(lastMessage, context);
        Spannable span = EaseSmileUtils.getSmallSmiledText(context, messageDigest);

        // The line is hidden when the prefix plus digest is empty.
        idMessage.setVisibility(TextUtils.isEmpty(span) ? View.GONE : View.VISIBLE);
        idMessage.setText(span, TextView.BufferType.SPANNABLE);
    }

    public void setConversationListener(ConversationActionListener listener) {
        this.listener = listener;
    }

    public interface ConversationActionListener {

        void onDragComplete(boolean viewMoved);

        void onConversationDragged(EMConversation removed);
    }

    @Override
    public long getItemId(int position) {
        // Stable ids are on, so the id follows the conversation, not its place in the list.
        return getItem(position).conversationId().hashCode();
    }
}
