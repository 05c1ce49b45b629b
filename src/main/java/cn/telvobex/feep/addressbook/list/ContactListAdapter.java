/*
 * Base for contact lists shown in a RecyclerView. It holds the contacts to display, a selected
 * list, an excluded list, and the checkable and hideCurrentUser flags that subclasses read when
 * binding rows. The selected and excluded lists are created lazily by whichever method touches
 * them first, so the getters work without setup. Selection changes go through toggleSelect,
 * addSelected and selectAllItems, and getSelectAllState sums them up for a select-all control.
 * Rows are inflated here as ContactViewHolder, and binding is left to subclasses.
 */
package cn.telvobex.feep.addressbook.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.core.base.views.adapter.BaseRecyclerAdapter;
import cn.telvobex.feep.core.common.utils.CommonUtil;
import cn.telvobex.feep.core.user.contact.Contact;

import com.govparks.parksonline.R;

import java.util.ArrayList;
import java.util.List;

public abstract class ContactListAdapter extends BaseRecyclerAdapter {

    protected Context context;
    protected View emptyView;
    protected String imageBaseUrl;
    protected String currentUserId;

    protected List<Contact> dataSource;

    private boolean showAll;
    protected OnItemClickListener2 onItemClickListener;

    protected boolean checkable;
    private List<Contact> selectedList;
    private List<Contact> excludedList;

    protected boolean hideCurrentUser;

    /**
     * The server address and user id are read once, here. If login services are unavailable at
     * that moment, both fields stay null.
     */
    public ContactListAdapter(Context context) {
        this.context = context;
        if (CoreZygote.getLoginUserServices() != null) {
            this.imageBaseUrl = CoreZygote.getLoginUserServices().getServerAddress();
            this.currentUserId = CoreZygote.getLoginUserServices().getUserId();
        }
    }

    /**
     * A null list and an empty list both mean nothing is excluded. Unlike getExcludedList, this
     * method never creates the list.
     */
    private boolean isExcluded(Contact contact) {
        if (excludedList == null) {
            return false;
        }

        if (excludedList.isEmpty()) {
            return false;
        }

        return excludedList.contains(contact);
    }

    /**
     * Null contacts and contacts already present (by equals) are ignored, so the list holds no
     * duplicates. Nothing is notified, so visible rows change only on their next bind.
     */
    public void addExcluded(Contact hidden) {
        if (excludedList == null) {
            excludedList = new ArrayList<>();
        }

        if (hidden != null && !excludedList.contains(hidden)) {
            excludedList.add(hidden);
        }
    }

    /**
     * Flips whether one contact is selected, then refreshes only the row at position.
     */
    public void toggleSelect(Contact contact, int position) {
        if (selectedList == null) {
            selectedList = new ArrayList<>();
        }

        if (selectedList.contains(contact)) {
            // 减去少选中
            selectedList.remove(contact);
        } else {
            // 增加已选中
            selectedList.add(contact);
        }
        notifyItemChanged(position);
    }


    /**
     * Merges contacts into the selection without adding ones already selected. Null or empty input
     * leaves the selection untouched. Nothing is notified.
     */
    public void addSelected(List<Contact> contacts) {
        if (CommonUtil.isEmptyList(contacts)) {
            return;
        }

        if (selectedList == null) {
            selectedList = new ArrayList<>();
        }

        for (Contact eachContact : contacts) {
            if (!selectedList.contains(eachContact)) {
                selectedList.add(eachContact);
            }
        }
    }

    /**
     * Excluded contacts are skipped in both directions. For example, with A, B and C where B is
     * excluded: true adds A and C, and false removes A and C, leaving B's selection as it was.
     */
    public void selectAllItems(boolean selectAll) {

        if (CommonUtil.isEmptyList(dataSource)) {
            return;
        }

        if (selectedList == null) {
            selectedList = new ArrayList<>();
        }

        for (Contact contact : dataSource) {
            if (getExcludedList().contains(contact)) {
                continue;
            }

            if (selectAll) {
                // 加入已选列表
                if (!selectedList.contains(contact)) {
                    selectedList.add(contact);
                }
            } else {
                if (selectedList.contains(contact)) {
                    selectedList.remove(contact);
                }
            }
        }

        notifyDataSetChanged();
    }

    public void onSelectAllToggled(boolean selectAll) {
    }

    @Override
    public int getDataSourceCount() {
        // A null list counts as zero.
        return CommonUtil.isEmptyList(dataSource) ? 0 : dataSource.size();
    }

    public List<Contact> getExcludedList() {
        if (excludedList == null) {
            excludedList = new ArrayList<>();
        }
        return excludedList;
    }

    public List<Contact> getDataSource() {
        return dataSource;
    }

    /**
     * On each call with hideCurrentUser set, this looks up the logged-in user's contact and
     * removes it from the selection. So the result never contains that user, even if it was added
     * before the flag was set. The live field is returned, so a caller changing the returned list
     * changes the adapter's selection.
     */
    public List<Contact> getSelectedList() {
        if (selectedList == null) {
            selectedList = new ArrayList<>();
        }

        if (hideCurrentUser) {
            Contact currentUser = CoreZygote.getContactRepository().getContact(CoreZygote.getLoginUserServices().getUserId());
            if (selectedList.contains(currentUser)) {
                selectedList.remove(currentUser);
            }
        }

        return selectedList;
    }

    public int getSelectedCount() {
        return CommonUtil.isEmptyList(selectedList) ? 0 : selectedList.size();
    }

    public boolean isShowAll() {
        return showAll;
    }

    public void setHideCurrentUser(boolean hideCurrentUser) {
        this.hideCurrentUser = hideCurrentUser;
    }

    // 0: all selected, 1: partly selected, 2: none selected
    public int getSelectAllState() {
        if (CommonUtil.isEmptyList(dataSource)) {
            return 2;
        }

        // Excluded contacts are taken off dataCount and counted neither way. For example, with 5
        // contacts, 1 excluded and 4 selected, dataCount is 4 and selectedCount is 4, giving 0.
        // With 2 of them selected the result is 1, and with none selected unselectedCount is 4,
        // giving 2.
        int dataCount = dataSource.size();
        int selectedCount = 0;
        int unselectedCount = 0;

        for (Contact eachContact : dataSource) {
            if (isExcluded(eachContact)) {
                dataCount -= 1;
                continue;
            }

            // getSelectedList is called for each contact, so the hideCurrentUser removal is
            // applied before counting.
            if (getSelectedList().contains(eachContact)) {
                selectedCount += 1;
            } else {
                unselectedCount += 1;
            }
        }

        if (selectedCount == dataCount) {
            return 0;
        } else if (unselectedCount == dataCount) {
            return 2;
        } else {
            return 1;
        }
    }

    @Override
    public RecyclerView.ViewHolder onChildCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_address_book_contact, parent, false);
        return new ContactViewHolder(itemView);
    }

    public void setShowAll(boolean showAll) {
        this.showAll = showAll;
    }

    /**
     * A null list becomes an empty one. A non-null list is kept by reference, so later changes by
     * the caller also change the exclusions.
     */
    public void setExcludedList(List<Contact> hideList) {
        this.excludedList = hideList;
        if (excludedList == null) {
            this.excludedList = new ArrayList<>();
        }
    }

    /**
     * Keeps the list by reference and refreshes every row. The empty view is shown for a null or
     * empty list.
     */
    public void setDataSource(List<Contact> dataSource) {
        this.dataSource = dataSource;
        notifyDataSetChanged();
        if (emptyView != null) {
            emptyView.setVisibility(CommonUtil.isEmptyList(this.dataSource) ? View.VISIBLE : View.GONE);
        }
    }

    public void setOnItemClickListener(OnItemClickListener2 onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
    }

    /**
     * A null or empty list is replaced by a fresh one, so an empty list passed in by the caller is
     * not shared afterward.
     */
    public void setSelectedList(List<Contact> selectedList) {
        this.selectedList = selectedList;
        if (CommonUtil.isEmptyList(selectedList)) {
            this.selectedList = new ArrayList<>();
        }
    }

    public void setCheckable(boolean checkable) {
        this.checkable = checkable;
    }

    public class ContactViewHolder extends RecyclerView.ViewHolder {
        public ImageView avatar;
        public TextView letter;
        public TextView userName;
        public TextView position;
        public ImageView checkIcon;

        public ContactViewHolder(View itemView) {
            super(itemView);
            avatar = (ImageView) itemView.findViewById(R.id.ivUserIcon);
            letter = (TextView) itemView.findViewById(R.id.tvLetter);
            userName = (TextView) itemView.findViewById(R.id.tvUserName);
            position = (TextView) itemView.findViewById(R.id.tvUserPosition);
            checkIcon = (ImageView) itemView.findViewById(R.id.ivContactCheck);
        }
    }
}
