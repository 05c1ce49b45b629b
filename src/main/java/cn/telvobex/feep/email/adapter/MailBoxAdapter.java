/*
 * Feeds an expandable list of mails grouped under date headers, with a multi-select edit mode on
 * top. setMails rebuilds the date list and the per-date mail lists, addMails extends them, and the
 * group and child callbacks read both by position. Binding a child row fills sender, time, summary
 * and icons, then loads an avatar asynchronously through the contact repository while guarding
 * against recycled rows. In edit mode a row tap toggles selection; otherwise it goes to the click
 * listener and clears the state flag. A long tap enters edit mode with that mail selected, and
 * getSelectedIds returns the picked ids joined by commas.
 */
package cn.telvobex.feep.email.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import cn.telvobex.android.protocol.model.Mail;
import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.core.image.loader.ImageLoader;
import cn.telvobex.feep.core.user.contact.Contact;
import cn.telvobex.feep.core.common.utils.CommonUtil;
import cn.telvobex.feep.core.common.utils.DateUtil;

import com.govparks.parksonline.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class MailBoxAdapter extends BaseExpandableListAdapter {

    /**
     * Mail ids picked in edit mode, in the order tapped; cleared every time setEditMode runs.
     */
    private List<String> selectedIds = new ArrayList<>();
    /**
     * Maps each date key to its mails in arrival order; the keys match the entries of dates.
     */
    private Map<String, List<Mail>> mailsByDate;
    /**
     * Group order: dates in the order they were first seen among the mails passed in.
     */
    private List<String> dates;
    private boolean editMode;

    private View emptyView;
    private Context context;

    private OnMailLongClickListener mailLongClickListener;
    private OnMailClickListener mailClickListener;
    private OnSelectionChangedListener selectionListener;
    /**
     * Server address read once at construction and prefixed to avatar paths.
     */
    private String baseUrl;

    public MailBoxAdapter(Context context) {
        this.context = context;
        this.baseUrl = CoreZygote.getLoginUserServices().getServerAddress();
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Null-safe lookup: returns null when there are no dates, no map, or no mails for the
        // date.
        String date = CommonUtil.isEmptyList(dates) ? null : dates.get(groupPosition);
        if (date == null) {
            return null;
        }
        List<Mail> mails = mailsByDate == null ? null : mailsByDate.get(date);

        return !CommonUtil.isEmptyList(mails) ? mails.get(childPosition) : null;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Combines the positions by sum, so different children can share an id, e.g. (0,1) and
        // (1,0) both give 1; hasStableIds reports false.
        return groupPosition + childPosition;
    }

    @Override
    public View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        final ChildViewHolder holder;

        if (convertView == null) {
            convertView = View.inflate(parent.getContext(), R.layout.item_mail_box_child, null);
            holder = new ChildViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }

        // Unlike getChild, this assumes dates and mailsByDate are filled and the positions are
        // valid.
        final String date = dates.get(groupPosition);
        final List<Mail> mails = mailsByDate.get(date);
        final Mail mail = mails.get(childPosition);
        holder.boundMail = mail;
        // Missing sender fields are filled in on the Mail itself with the logged-in user, so later
        // binds and the avatar lookup below see them.
        if (TextUtils.isEmpty(mail.sendMan)) {
            mail.sendMan = CoreZygote.getLoginUserServices().getUserName();
        }
        if (TextUtils.isEmpty(mail.sendUserId)) {
            mail.sendUserId = CoreZygote.getLoginUserServices().getUserId();
        }
        holder.titleText.setText(mail.title);
        // Shows the recipient name when present, otherwise the sender.
        if (!TextUtils.isEmpty(mail.accptName)) {
            holder.senderText .setText(mail.accptName);
        } else {
            holder.senderText.setText(mail.sendMan);
        }
        holder.timeText.setText(DateUtil.formatTimeForHm(mail.sendTime));

        String content = mail.summary;
        // A summary made only of whitespace is shown as empty; any other summary is shown as is,
        // untrimmed.
        content = TextUtils.isEmpty(content.trim()) ? "" : content;
        holder.contentText.setText(content);

        final String mailId = mail.mailId;

        // Checkbox visibility and state are reset on every bind because rows are recycled across
        // mails.
        holder.checkBox.setVisibility(editMode ? View.VISIBLE : View.GONE);
        holder.checkBox.setChecked(selectedIds.contains(mailId));

        String status = mail.status;

        // Status picks the two icons: the state icon shows for 2 and 3, and the attachment icon
        // for 0 and 2. Any other value leaves both icons as the recycled row last had them.
        switch (status) {
            case "0":
                setIconVisibility(holder, View.GONE, View.VISIBLE);
                break;
            case "1":
                setIconVisibility(holder, View.GONE, View.GONE);
                break;
            case "2":
                setIconVisibility(holder, View.VISIBLE, View.VISIBLE);
                break;
            case "3":
                setIconVisibility(holder, View.VISIBLE, View.GONE);
                break;
        }

        // With a recipient name, the avatar is drawn from that name alone, with an empty URL and
        // user id.
        if (!TextUtils.isEmpty(mail.accptName)) {
            ImageLoader.loadAvatarImage(context, holder.mailIcon, "", "", mail.accptName);
        } else {
            String s = mail.sendUserId;
            // An empty or -1 sender id is replaced by a random number and written back into the
            // mail, so later binds of the same mail reuse it instead of drawing a new one.
            if (TextUtils.isEmpty(s) || TextUtils.equals(s, "-1")) {
                UUID uuid = UUID.randomUUID();
                s = "" + Math.abs(uuid.toString().hashCode());
                mails.get(childPosition).sendUserId = s;
            }
            final String finalS = s;
            final ChildViewHolder childHolder = holder;
            // The lookup completes later, when the row may be showing another mail, so results are
            // applied only while boundMail is still this mail.
            CoreZygote.getContactRepository().queryContactById(finalS).subscribe(contact -> {
                if (childHolder.boundMail == mail) {
                    loadSender(childHolder, finalS, mail, contact);
                }
            }, throwable -> {
                if (childHolder.boundMail == mail) {
                    onContactError(childHolder, finalS, mail, throwable);
                }
            });
        }

        setupClickListeners(holder, mailId, groupPosition, childPosition, mail);
        return convertView;
    }

    private void loadSender(ChildViewHolder holder, String userId, Mail mail, Contact contact) {
        if (contact != null) {
            // The avatar URL is baseUrl plus the contact's image path. When the contact is null, a
            // fixed fallback path is used, the same one the error branch uses.
            ImageLoader.loadAvatarImage(context, holder.mailIcon, baseUrl + contact.imageHref, userId, mail.sendMan);
        } else {
            ImageLoader.loadAvatarImage(context, holder.mailIcon, baseUrl + "/helloworld", userId, mail.sendMan);
        }
    }

    private void onContactError(ChildViewHolder holder, String userId, Mail mail, Throwable throwable) {
        ImageLoader.loadAvatarImage(context, holder.mailIcon, baseUrl + "/helloworld", userId, mail.sendMan);
    }

    /**
     * Rebuilt on every bind so the closures capture the current mail and positions of a recycled
     * row. The tap listener is attached only when a click listener is set, and the long-tap
     * listener only when a long-click listener is set.
     */
    private void setupClickListeners(final ChildViewHolder holder, final String mailId,
                                      final int groupPosition, final int childPosition, final Mail mail) {
        if (mailClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (editMode) {
                        // A tap toggles membership and reports the new count; e.g. selecting a
                        // third mail reports 3.
                        if (selectedIds.contains(mailId)) {
                            selectedIds.remove(mailId);
                            holder.checkBox.setChecked(false);
                        } else {
                            selectedIds.add(mailId);
                            holder.checkBox.setChecked(true);
                        }
                        if (selectionListener != null) {
                            selectionListener.onSelectionChanged(selectedIds.size());
                        }
                    } else {
                        mailClickListener.onMailClick(mail);
                        // Passes the status as it was before the tap; updateMailStatus decides
                        // from it and from the state icon.
                        updateMailStatus(holder, mail.status, groupPosition, childPosition);
                    }
                }
            });
        }
        if (mailLongClickListener != null) {
            holder.itemView.setOnLongClickListener(v -> handleLongClick(mailId, holder, mail, v));
        }
    }

    private boolean handleLongClick(String mailId, ChildViewHolder holder, Mail mail, View v) {
        // Outside edit mode, a long tap switches the mode on, which first clears the selection. It
        // then selects only this mail, tells the long-click listener and consumes the event. The
        // selection listener is not called here. In edit mode it returns false and the event is
        // not consumed.
        if (!editMode) {
            setEditMode(true);
            selectedIds.add(mailId);
            holder.checkBox.setChecked(true);
            mailLongClickListener.onMailLongClick(mail);
            return true;
        }
        return false;
    }

    private void updateMailStatus(ChildViewHolder holder, String status, int groupPosition, int childPosition) {
        String date = dates.get(groupPosition);
        List<Mail> mails = mailsByDate.get(date);
        // Acts only when the state icon is showing, i.e. status 2 or 3. It maps 2 to 0 and 3 to 1,
        // which hides the state icon but keeps the attachment icon, then rebinds the list.
        if (holder.stateIcon.getVisibility() == View.VISIBLE) {
            if (TextUtils.equals(status, "2")) {
                mails.get(childPosition).status = "0";
            } else if (TextUtils.equals(status, "3")) {
                mails.get(childPosition).status = "1";
            }
            notifyDataSetChanged();
        }
    }

    private void setIconVisibility(ChildViewHolder holder, int stateIconVisibility, int attachmentVisibility) {
        holder.stateIcon.setVisibility(stateIconVisibility);
        holder.attachmentIcon.setVisibility(attachmentVisibility);
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // An empty date key yields no children, and so does a date with no stored list.
        String date = dates.get(groupPosition);

        if (TextUtils.isEmpty(date)) {
            return 0;
        }
        List<Mail> mails = mailsByDate == null ? null : mailsByDate.get(date);

        return !CommonUtil.isEmptyList(mails) ? mails.size() : 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return CommonUtil.isEmptyList(dates) ? null : dates.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return CommonUtil.isEmptyList(dates) ? 0 : dates.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(parent.getContext(), R.layout.item_mail_box_group, null);
            holder = new GroupViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }
        holder.title.setText(dates.get(groupPosition));
        // The indicator image swaps with the group's expanded state.
        holder.indicator.setImageResource(isExpanded ? R.drawable.address_tree_department_ex : R.drawable.address_tree_department_ec);
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    /**
     * Children report themselves unselectable; taps are handled by the listeners attached to each
     * row view.
     */
    @Override
    public boolean isChildSelectable(int arg0, int arg1) {
        return false;
    }

    /**
     * Returns null when nothing is selected; otherwise joins the ids with commas in selection
     * order, e.g. [a, b, c] gives a,b,c and [a] gives a.
     */
    public String getSelectedIds() {
        if (selectedIds == null || selectedIds.size() == 0) {
            return null;
        }
        StringBuilder builder = new StringBuilder();
        int size = selectedIds.size();
        int i = 0;
        while (i < size - 1) {
            builder.append(selectedIds.get(i)).append(",");
            i++;
        }
        builder.append(selectedIds.get(i));

        return builder.toString();
    }

    public boolean isEditMode() {
        return editMode;
    }

    /**
     * The selection is cleared before the flag changes, so both entering and leaving edit mode
     * drop it. The refresh shows or hides every checkbox.
     */
    public void setEditMode(boolean editMode) {
        selectedIds.clear();
        this.editMode = editMode;
        notifyDataSetChanged();
    }

    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
    }

    /**
     * Replaces all data; e.g. mails dated D1, D2, D1 give groups [D1, D2] with two mails under D1.
     * setEmptyView must have been called first, because the empty view is shown here when no dates
     * remain.
     */
    public void setMails(List<Mail> mails) {
        if (dates == null) {
            dates = new ArrayList<>();
        }
        dates.clear();
        if (mailsByDate == null) {
            mailsByDate = new HashMap<>();
        }
        mailsByDate.clear();
        if (CommonUtil.nonEmptyList(mails)) {
            for (Mail mail : mails) {
                String date = mail.getDate();

                if (!dates.contains(date)) {
                    dates.add(date);
                }
                List<Mail> myMails = mailsByDate.get(date);
                if (myMails == null) {
                    myMails = new ArrayList<>();
                    myMails.add(mail);
                    mailsByDate.put(date, myMails);
                } else {
                    myMails.add(mail);
                }
            }
        }

        notifyDataSetChanged();

        emptyView.setVisibility(CommonUtil.isEmptyList(dates) ? View.VISIBLE : View.GONE);
    }

    /**
     * Appends without clearing: new dates go to the end of the group list, and mails of known
     * dates join their existing group. Neither the selection nor the empty view is touched.
     */
    public void addMails(List<Mail> mails) {
        if (dates == null) {
            dates = new ArrayList<>();
        }
        if (CommonUtil.nonEmptyList(mails)) {
            for (Mail mail : mails) {
                String date = mail.getDate();

                if (!dates.contains(date)) {
                    dates.add(date);
                }
                if (mailsByDate == null) {
                    mailsByDate = new HashMap<>();
                }
                List<Mail> myMails = mailsByDate.get(date);
                if (myMails == null) {
                    myMails = new ArrayList<>();
                    myMails.add(mail);
                    mailsByDate.put(date, myMails);
                } else {
                    myMails.add(mail);
                }
            }
        }
        notifyDataSetChanged();
    }

    public void setSearchText(String s) {
    }

    public void setSelectionListener(OnSelectionChangedListener selectionListener) {
        this.selectionListener = selectionListener;
    }

    public void setMailClickListener(OnMailClickListener mailClickListener) {
        this.mailClickListener = mailClickListener;
    }

    public void setMailLongClickListener(OnMailLongClickListener mailLongClickListener) {
        this.mailLongClickListener = mailLongClickListener;
    }

    public interface OnSelectionChangedListener {
        void onSelectionChanged(int count);
    }

    public interface OnMailClickListener {
        void onMailClick(Mail mail);
    }

    public interface OnMailLongClickListener {
        void onMailLongClick(Mail mail);
    }

    /**
     * Holds a row's views plus boundMail, the mail last bound to the row, which the async avatar
     * callback compares against.
     */
    public class ChildViewHolder {
        public View itemView;
        public ImageView stateIcon;
        public ImageView mailIcon;
        public ImageView attachmentIcon;
        public TextView senderText;
        public TextView timeText;
        public TextView titleText;
        public TextView contentText;
        public CheckBox checkBox;
        public View splitLine;
        public Mail boundMail;

        public ChildViewHolder(View itemView) {
            this.itemView = itemView;
            this.stateIcon = itemView.findViewById(R.id.ivMailState);
            this.mailIcon = itemView.findViewById(R.id.ivMailIcon);
            this.attachmentIcon = itemView.findViewById(R.id.ivMailAttachment);
            this.senderText = itemView.findViewById(R.id.tvMailSender);
            this.timeText = itemView.findViewById(R.id.tvMailTime);
            this.titleText = itemView.findViewById(R.id.tvMailTitle);
            this.contentText = itemView.findViewById(R.id.tvMailContent);
            this.checkBox = itemView.findViewById(com.renvetia.yq_parks.R.id.checkbox);
            this.splitLine = itemView.findViewById(R.id.viewSplitLine);
        }
    }

    public class GroupViewHolder {
        public TextView title;
        public ImageView indicator;

        public GroupViewHolder(View itemView) {
            this.title = itemView.findViewById(R.id.tvMailSendTime);
            this.indicator = itemView.findViewById(R.id.ivGroupIndicator);
        }
    }
}
