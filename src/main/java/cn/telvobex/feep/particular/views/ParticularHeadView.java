/*
 * Fills the header at the top of a detail screen from a MeetingBasePresenter.HeaderData passed to
 * bindData. The title and user name are set at once, and the contact is queried by id so that a
 * later callback sets the avatar and replaces the name. The header then shows either the formatted
 * send time or a tappable sender line that opens a bubble fragment listing receivers, CC and
 * notice users. Tapping the avatar opens a contact popup whose buttons start dial, SMS or mail
 * intents through startIntentSafely. The popup is built from addressBookItem only on the first
 * tap, so setAddressBookItem must be called before then.
 */
package cn.telvobex.feep.particular.views;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.text.titlemark.TitleMarks;

import cn.telvobex.android.library.view.BubbleWindow;
import cn.telvobex.android.protocol.model.AddressBookItem;
import cn.telvobex.android.protocol.model.User;
import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.core.image.loader.ImageLoader;
import cn.telvobex.feep.core.common.FEToast;
import cn.telvobex.feep.core.common.utils.DateUtil;
import cn.telvobex.feep.core.user.contact.Contact;
import cn.telvobex.feep.core.function.FunctionManager;
import cn.telvobex.feep.particular.meeting.MeetingBasePresenter;
import cn.telvobex.feep.workplan7.view.WorkPlanBubbleFragment;

import com.govparks.parksonline.R;

import java.util.List;

/**
 * 用于详情上面标题部分的view，可以展示头像、发送人、标题、时间、全部收发人等
 */

public class ParticularHeadView extends RelativeLayout {
    private ImageView userIconView;
    private TextView titleView;
    private TextView userNameView;
    private TextView sendUserView;
    private TextView sendTimeView;
    private TextView nodeNameView;
    /**
     * contactPopup and quickContactView are built lazily on the first avatar tap and reused on
     * every later tap.
     */
    private BubbleWindow contactPopup;
    private View quickContactView;
    /**
     * Read only while quickContactView is first built, so a change after the first tap is not
     * shown.
     */
    private AddressBookItem addressBookItem;

    public ParticularHeadView(Context context) {
        this(context, null);
    }

    public ParticularHeadView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ParticularHeadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // inflate attaches the layout to this view and returns this view, so the lookups below
        // find the layout's children.
        View view = inflate(context, R.layout.view_particular_head, this);
        userIconView = view.findViewById(R.id.ivHeadUserIcon);
        titleView = view.findViewById(R.id.tvHeadTitle);
        userNameView = view.findViewById(R.id.tvHeadUser);
        sendUserView = view.findViewById(R.id.tvHeadSendUser);
        sendTimeView = view.findViewById(R.id.tvHeadSendTime);
        nodeNameView = view.findViewById(R.id.tvHeadNodeName);
    }

    /**
     * An empty userName leaves the previous text in place; onUserLoaded later overwrites the name
     * with the contact's name anyway.
     */
    private void bindHeader(String id, String userName, String title) {
        if (!TextUtils.isEmpty(userName)) {
            userNameView.setText(userName);
        }
        // A marked title is shown with its marks removed; any other title is shown as given.
        String handledTitle = TitleMarks.isTitleMarked(title) ? TitleMarks.extractTitle(title) : title;
        titleView.setText(handledTitle);
        // The subscription is not stored, so the result always arrives through onUserLoaded or
        // onUserLoadFailed.
        CoreZygote.getContactRepository().queryContactById(id).subscribe(this::onUserLoaded, this::onUserLoadFailed);
        userIconView.setOnClickListener(this::showQuickContact);
    }

    private void showQuickContact(View view) {
        if (quickContactView == null) {
            quickContactView = RelativeLayout.inflate(getContext(), R.layout.quick_contact, null);
            View sendUserInfoLayout = quickContactView.findViewById(R.id.send_user_info_layout);
            View showOfficePhoneLayout = quickContactView.findViewById(R.id.show_office_phone_lyt);
            View showPrivatePhone = quickContactView.findViewById(R.id.show_private_phone_lyt);
            View showEmailLayout = quickContactView.findViewById(R.id.show_email_lyt);
            View showProgressLayout = quickContactView.findViewById(R.id.show_progress_lyt);
            TextView officePhoneInfoTextView = quickContactView.findViewById(R.id.office_phone_tv);
            TextView privatePhoneInfoTextView = quickContactView.findViewById(R.id.private_phone_tv);
            TextView emailInfoTextView = quickContactView.findViewById(R.id.mail_tv);
            TextView showNoContactInfoLayout = quickContactView.findViewById(R.id.show_no_contact_info_lyt);
            ImageView dialOfficePhoneImageView = quickContactView.findViewById(R.id.call_offic_phone_btn);
            ImageView dialPrivatePhoneImageView = quickContactView.findViewById(R.id.call_private_phone_btn);
            ImageView sendSMSImageView = quickContactView.findViewById(R.id.send_sms_btn);
            ImageView sendEmailImageView = quickContactView.findViewById(R.id.send_mail_btn);

            // The no-info state is chosen when there is no address book item or when office phone,
            // private phone and email are all empty.
            if (addressBookItem == null
                    || (TextUtils.isEmpty(addressBookItem.getTel())
                    && TextUtils.isEmpty(addressBookItem.getPhone())
                    && TextUtils.isEmpty(addressBookItem.getEmail()))) {
                showNoContactInfoLayout.setVisibility(VISIBLE);
                sendUserInfoLayout.setVisibility(GONE);
                showProgressLayout.setVisibility(GONE);
                showOfficePhoneLayout.setVisibility(GONE);
                showPrivatePhone.setVisibility(GONE);
                showEmailLayout.setVisibility(GONE);
                // The popup is created and shown here, and the method returns before any button
                // listener is wired, because no contact row is visible.
                contactPopup = new BubbleWindow(quickContactView);
                contactPopup.show(view);
                return;
            }
            sendUserInfoLayout.setVisibility(VISIBLE);
            showNoContactInfoLayout.setVisibility(GONE);
            showProgressLayout.setVisibility(GONE);

            // Each of the three rows is hidden when its field is empty; otherwise its text view is
            // filled.
            if (TextUtils.isEmpty(addressBookItem.getTel())) {
                showOfficePhoneLayout.setVisibility(GONE);
            } else {
                officePhoneInfoTextView.setVisibility(VISIBLE);
                officePhoneInfoTextView.setText(addressBookItem.getTel());
            }

            if (TextUtils.isEmpty(addressBookItem.getPhone())) {
                showPrivatePhone.setVisibility(GONE);
            } else {
                privatePhoneInfoTextView.setVisibility(VISIBLE);
                privatePhoneInfoTextView.setText(addressBookItem.getPhone());
            }

            if (TextUtils.isEmpty(addressBookItem.getEmail())) {
                showEmailLayout.setVisibility(GONE);
            } else {
                emailInfoTextView.setVisibility(VISIBLE);
                emailInfoTextView.setText(addressBookItem.getEmail());
            }
            // The listeners read the text views at click time, so they use the values written when
            // the popup was built.
            dialOfficePhoneImageView.setOnClickListener(v -> this.dialOfficePhone(officePhoneInfoTextView, v));
            dialPrivatePhoneImageView.setOnClickListener(v -> this.dialPrivatePhone(privatePhoneInfoTextView, v));
            sendEmailImageView.setOnClickListener(v -> this.sendMail(emailInfoTextView, v));
            // SMS goes to the private phone number, the same text the private dial button uses.
            sendSMSImageView.setOnClickListener(v -> this.sendSms(privatePhoneInfoTextView, v));
        }
        // Reached on the first tap when contact info exists, or on any later tap, when the built
        // popup is simply shown again.
        if (contactPopup == null) {
            contactPopup = new BubbleWindow(quickContactView);
        }
        contactPopup.show(view);
    }

    private void onUserLoaded(Contact contact) {
        // The avatar URL is the server address followed directly by imageHref, with no separator
        // added between them.
        String imageViewUrl = CoreZygote.getLoginUserServices().getServerAddress();
        if (contact != null) {
            userNameView.setText(contact.name);
            String imageHref = contact.imageHref;
            imageViewUrl = imageViewUrl + imageHref;
            ImageLoader.loadAvatarImage(getContext(), userIconView, imageViewUrl, contact.userId, contact.name);
        } else {
            // A null contact gets the default icon and leaves the name text unchanged.
            userIconView.setImageResource(R.drawable.administrator_icon);
        }
    }

    /**
     * A failed lookup gets the same default icon as a null contact.
     */
    private void onUserLoadFailed(Throwable throwable) {
        userIconView.setImageResource(R.drawable.administrator_icon);
    }

    private void dialOfficePhone(TextView textView, View view) {
        // ACTION_DIAL opens the dialer with the number filled in; it does not place the call.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + textView.getText()));
        startIntentSafely(intent);
    }

    private void dialPrivatePhone(TextView textView, View view) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + textView.getText()));
        startIntentSafely(intent);
    }

    private void sendMail(TextView textView, View view) {
        // The mailto and smsto schemes let a mail or messaging app open a draft addressed to the
        // shown value.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + textView.getText()));
        startIntentSafely(intent);
    }

    private void sendSms(TextView textView, View view) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + textView.getText()));
        startIntentSafely(intent);
    }

    /**
     * The context is cast to AppCompatActivity for its fragment manager, so this view must sit
     * directly in such an activity. An empty user list is passed to the builder as null.
     */
    private void showReceiverDialog(MeetingBasePresenter.HeaderData info, View view) {
        new WorkPlanBubbleFragment.Builder()
                .withReceiveUsers(joinUserNames(info.receiveUsers))
                .withCcUsers(joinUserNames(info.ccUsers))
                .withNoticeUsers(joinUserNames(info.noticeUsers))
                .withStartTime(info.startTime)
                .withEndTime(info.endTime)
                .build()
                .show(((AppCompatActivity) getContext()).getSupportFragmentManager(), "FE");
    }

    /**
     * Any exception from startActivity, such as no app handling the intent, is turned into a
     * toast. A null intent is ignored.
     */
    private void startIntentSafely(Intent intent) {
        if (intent != null) {
            try {
                getContext().startActivity(intent);
            } catch (Exception e) {
                FEToast.showMessage(getResources().getString(R.string.lbl_text_not_install_app));
            }
        }
    }

    /**
     * Names are joined with a comma and a space; for users A, B and C the result is "A, B, C". A
     * null or empty list returns null, not an empty string.
     */
    private String joinUserNames(List<User> userList) {
        if (userList == null || userList.size() == 0) {
            return null;
        }
        StringBuilder builder = new StringBuilder();
        int size = userList.size();
        for (int i = 0; i < size; i++) {
            User user = userList.get(i);
            if (i == 0) {
                builder.append(user.getName());
            } else {
                builder.append(", ").append(user.getName());
            }
        }
        return builder.toString();
    }

    public void setAddressBookItem(AddressBookItem item) {
        this.addressBookItem = item;
    }

    /**
     * Each call rebinds the title, name and avatar, and re-chooses between the send time and the
     * sender line.
     */
    public void bindData(MeetingBasePresenter.HeaderData info) {
        bindHeader(info.id, info.userName, info.title);
        // The node name is shown only when module 2 is enabled and nodeName is non-empty;
        // otherwise its visibility stays as the layout sets it.
        if (FunctionManager.hasModule(2)) {
            if (!TextUtils.isEmpty(info.nodeName)) {
                nodeNameView.setVisibility(VISIBLE);
                nodeNameView.setText(info.nodeName);
            }
        }

        // With a send time, only the formatted time is shown. Without one, the sender line is
        // shown and a tap opens the receiver dialog built from this same info.
        if (!TextUtils.isEmpty(info.sendTime)) {
            sendUserView.setVisibility(GONE);
            sendTimeView.setVisibility(VISIBLE);
            sendTimeView.setText(DateUtil.formatTimeForHm(info.sendTime));
        } else {
            sendTimeView.setVisibility(GONE);
            sendUserView.setVisibility(VISIBLE);
            sendUserView.setOnClickListener(v -> showReceiverDialog(info, v));
        }
    }
}
