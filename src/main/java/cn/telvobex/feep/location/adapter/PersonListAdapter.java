/*
 * Lists the people in a track and marks the one whose user id equals the inherited selectedUserId.
 * Row count, row creation and binding come through the base class hooks getDataSourceCount and
 * onChild... Each bind looks up the person's contact by user id. Once a contact arrives, the
 * callback fills in name, position and avatar and attaches the click handler; a failed lookup
 * loads the default icon. A tap stores the contact's user id as the selection, which redraws the
 * list, and passes the row's user id and position to the listener kept by the base class.
 */
package cn.telvobex.feep.location.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.core.image.loader.ImageLoader;
import cn.telvobex.feep.core.common.utils.CommonUtil;
import cn.telvobex.feep.core.user.contact.Contact;
import cn.telvobex.feep.location.bean.LocusPersonLists;

import com.govparks.parksonline.R;

import java.util.List;

public class PersonListAdapter extends SelectableAdapterBase {

    private final Context context;
    private List<LocusPersonLists> persons;

    public PersonListAdapter(Context context, List<LocusPersonLists> persons) {
        this.context = context;
        this.persons = persons;
    }

    @Override
    public int getDataSourceCount() {
        return persons == null ? 0 : persons.size();
    }

    @Override
    public RecyclerView.ViewHolder onChildCreateViewHolder(ViewGroup parent, int viewType) {
        return new PersonViewHolder(LayoutInflater.from(context).inflate(R.layout.location_person_item, null));
    }

    @Override
    public void onChildBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PersonViewHolder personViewHolder = (PersonViewHolder) holder;
        LocusPersonLists locusPersonLists = persons.get(position);
        // TextUtils.equals treats two nulls as equal, so a row whose user id is null shows the
        // check mark while no user is selected.
        personViewHolder.checkedIcon.setVisibility(TextUtils.equals(selectedUserId, locusPersonLists.getUserId()) ? View.VISIBLE : View.GONE);
        // Only the success callback sets text and the click handler; the error callback swaps the
        // avatar for the default icon and nothing more.
        CoreZygote.getContactRepository()
                .queryContactById(locusPersonLists.getUserId())
                .subscribe(contact -> bindPersonInfo(personViewHolder, locusPersonLists, position, contact),
                        throwable -> showDefaultIcon(personViewHolder, throwable));
    }

    /**
     * With a contact, the avatar address is the login server address with contact.imageHref
     * appended, and the user id and name are passed to the avatar loader. A null contact gets only
     * the default icon, with no text and no click handler.
     */
    private void bindPersonInfo(PersonListAdapter.PersonViewHolder holder, LocusPersonLists locusPersonLists, int position, Contact contact) {
        if (contact != null) {
            holder.nameView.setText(contact.name);
            holder.postView.setText(contact.position);

            String base = CoreZygote.getLoginUserServices().getServerAddress();
            ImageLoader.loadAvatarImage(context, holder.iconView, base + contact.imageHref, contact.userId, contact.name);

            holder.rootView.setOnClickListener(__ -> onPersonClick(contact, locusPersonLists, position, __));
        } else {
            ImageLoader.loadResourceImage(context, holder.iconView, R.drawable.administrator_icon);
        }
    }

    private void showDefaultIcon(PersonListAdapter.PersonViewHolder holder, Throwable throwable) {
        ImageLoader.loadResourceImage(context, holder.iconView, R.drawable.administrator_icon);
    }

    private void onPersonClick(Contact contact, LocusPersonLists locusPersonLists, int position, View view) {
        // setSelectedUserId redraws every row, so the check mark moves before the listener is
        // told.
        setSelectedUserId(contact.userId);
        listener.onItemSelected(locusPersonLists.getUserId(), position);
    }

    /**
     * Scans for the first row whose user id equals selectedUserId and skips null entries. An empty
     * list and a failed match both give 0, so 0 does not show whether the first row matched.
     * Example: ids a, b, c with b selected gives 1; with d selected it gives 0.
     */
    public int getSelectedPosition() {
        if (CommonUtil.isEmptyList(persons)) return 0;
        for (int i = 0; i < persons.size(); i++) {
            if(persons.get(i) == null) continue;
            if (TextUtils.equals(selectedUserId, persons.get(i).getUserId())) {
                return i;
            }
        }
        return 0;
    }

    private class PersonViewHolder extends RecyclerView.ViewHolder {

        public View rootView;
        public ImageView checkedIcon;
        private ImageView iconView;
        public TextView nameView;
        public TextView postView;

        public PersonViewHolder(View itemView) {
            super(itemView);
            checkedIcon = (ImageView) itemView.findViewById(R.id.person_checked);
            iconView = (ImageView) itemView.findViewById(R.id.person_icon);
            TextView userNameView = (TextView) itemView.findViewById(R.id.user_name);
            nameView = (TextView) itemView.findViewById(R.id.person_name);
            postView = (TextView) itemView.findViewById(R.id.person_post);
            TextView charView = (TextView) itemView.findViewById(R.id.person_char);
            rootView = itemView;
        }
    }
}
