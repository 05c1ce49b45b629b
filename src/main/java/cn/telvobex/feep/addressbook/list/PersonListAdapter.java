/*
 * Binds a list of Contact records into RecyclerView rows that show name, position and avatar. It
 * supplies the row count, view creation and binding through the BaseRecyclerAdapter hooks. The
 * list is replaced with setPersons or grown with appendPersons, and both refresh the whole list. A
 * row tap goes through notifyItemClicked to the one registered OnItemClickListener2, with the
 * position and contact from that row's binding.
 */
package cn.telvobex.feep.addressbook.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.telvobex.feep.core.base.views.adapter.BaseRecyclerAdapter;
import cn.telvobex.feep.core.image.loader.ImageLoader;
import cn.telvobex.feep.core.common.utils.CommonUtil;
import cn.telvobex.feep.core.user.contact.Contact;

import com.govparks.parksonline.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 人员列表适配器
 */
public class PersonListAdapter extends BaseRecyclerAdapter {
    private final Context context;
    /**
     * It is joined to each contact's imageHref by plain string concatenation, with no separator
     * inserted, so the base must end where the href begins.
     */
    private final String imageBaseUrl;
    private List<Contact> persons;
    private OnItemClickListener2 itemClickListener;

    public PersonListAdapter(Context context, String imageBaseUrl) {
        this.context = context;
        this.imageBaseUrl = imageBaseUrl;
    }

    public void setPersons(List<Contact> persons) {
        this.persons = persons;
        this.notifyDataSetChanged();
    }

    public void appendPersons(List<Contact> persons) {
        // A list is created only on the first append without setPersons. Otherwise the list object
        // handed to setPersons is the one that grows in place.
        if (this.persons == null) {
            this.persons = new ArrayList<>();
        }
        this.persons.addAll(persons);
        this.notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener2 itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    private void notifyItemClicked(int position, Contact person, View v) {
        // A tap with no listener registered is ignored.
        if (this.itemClickListener != null) {
            this.itemClickListener.onItemClick(position, person);
        }
    }

    @Override
    public int getDataSourceCount() {
        // A null or empty list gives zero data rows.
        return CommonUtil.isEmptyList(persons) ? 0 : persons.size();
    }

    @Override
    public void onChildBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        PersonViewHolder viewHolder = (PersonViewHolder) holder;
        final Contact person = persons.get(position);
        String name = person.name;
        viewHolder.nameView.setText(name);
        viewHolder.positionView.setText(person.position);

        // 人员头像图片
        String url = imageBaseUrl + person.imageHref;
        // The user id and name are passed along with the URL, so the loader has more than the
        // image address to work with for this contact.
        ImageLoader.loadAvatarImage(this.context, viewHolder.avatarView, url, person.userId, name);

        // 监听
        holder.itemView.setOnClickListener(v -> notifyItemClicked(position, person, v));
    }

    @Override
    public RecyclerView.ViewHolder onChildCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against parent without attaching gives the row the RecyclerView's layout
        // params while leaving attachment to RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.item_organization_persons, parent, false);

        return new PersonViewHolder(view);
    }

    public interface OnItemClickListener2 {
        void onItemClick(int position, Contact person);
    }

    public class PersonViewHolder extends RecyclerView.ViewHolder {
        private TextView nameView;
        private TextView positionView;
        private ImageView avatarView;

        public PersonViewHolder(View itemView) {
            super(itemView);

            nameView = itemView.findViewById(R.id.tvUserName);
            positionView = itemView.findViewById(R.id.tvPosition);
            avatarView = itemView.findViewById(R.id.ivUserIcon);
        }
    }
}
