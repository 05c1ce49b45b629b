/*
 * Lists the participants of a mail as rows of two kinds. Three fixed role labels become disabled
 * header rows showing only the label. Every other entry becomes a row with a name, an optional
 * address and an edit icon whose tap hands the Participant to the listener. The adapter reads the
 * list given to its constructor directly, so that list's contents decide what getCount and getView
 * return.
 */
package cn.telvobex.feep.email.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.govparks.parksonline.R;

import java.util.ArrayList;

public class ParticipantsAdapter extends BaseAdapter {

    /**
     * The caller's list itself, not a copy; row positions index straight into it.
     */
    private ArrayList<Participant> participants;
    private OnParticipantClickListener listener;

    public ParticipantsAdapter(ArrayList<Participant> participants, OnParticipantClickListener listener) {
        this.participants = participants;
        this.listener = listener;
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids do not tell rows apart.
        return 0;
    }

    @Override
    public int getCount() {
        return participants.size();
    }

    @Override
    public Object getItem(int position) {
        return participants.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ParticipantHolder holder;
        if (convertView == null) {
            convertView = View.inflate(parent.getContext(), R.layout.email_item_participants, null);
            holder = new ParticipantHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ParticipantHolder) convertView.getTag();
        }

        final Participant participant = participants.get(position);
        String role = participant.role;

        // A role matching one of the three fixed labels marks a header row. The row is disabled so
        // it cannot be tapped.
        if ("发件人".equals(role) || "收件人".equals(role) || "抄送人".equals(role)) {
            holder.contentLayout.setVisibility(View.GONE);
            holder.roleText.setVisibility(View.VISIBLE);
            holder.roleText.setText(participant.role);
            convertView.setEnabled(false);
        } else {
            holder.contentLayout.setVisibility(View.VISIBLE);
            holder.roleText.setVisibility(View.GONE);
            // For non-header rows, the role field supplies the text shown as the name.
            holder.nameText.setText(participant.role);

            // The address line appears only when the email contains @, so any other text stored
            // there stays hidden.
            if (participant.email.contains("@")) {
                holder.emailText.setVisibility(View.VISIBLE);
                holder.emailText.setText(participant.email);
            } else {
                holder.emailText.setVisibility(View.GONE);
            }

            holder.editIcon.setVisibility(View.VISIBLE);
            // Rows are recycled, so the enabled state and the visibilities are set again in both
            // branches.
            convertView.setEnabled(true);

            // The click goes to the edit icon, not the whole row; with a null listener the tap
            // does nothing.
            holder.editIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onParticipantClick(participant);
                    }
                }
            });
        }

        return convertView;
    }

    private class ParticipantHolder {
        public TextView roleText;
        public TextView nameText;
        public TextView emailText;
        public ImageView editIcon;
        public View contentLayout;

        public ParticipantHolder(View itemView) {
            this.roleText = itemView.findViewById(R.id.tvParticipantsTitle);
            this.nameText = itemView.findViewById(R.id.tvParticipantsName);
            this.emailText = itemView.findViewById(R.id.tvParticipantsEmail);
            this.editIcon = itemView.findViewById(R.id.ivEmail);
            this.contentLayout = itemView.findViewById(com.hyphenate.chatui.R.id.content_layout);
        }
    }

    public interface OnParticipantClickListener {
        void onParticipantClick(Participant participant);
    }

    /**
     * Plain pair of role text and email; the adapter chooses header or person from the role alone.
     */
    public static class Participant {
        public String role;
        public String email;

        public Participant(String role, String email) {
            this.role = role;
            this.email = email;
        }
    }
}
