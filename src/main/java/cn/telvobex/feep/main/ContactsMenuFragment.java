/*
 * Builds and runs the contacts tab as a single RecyclerView list. showItems assembles the header
 * and the entries from the logged-in user and DepartmentService, lets filterItems drop some, and
 * hands the list to MainContactAdapter. It runs once when the view is created and again once the
 * departments have loaded. Taps come back through onItemClick, which opens a screen by entry type,
 * and through the header callbacks. The subordinate pick returns through onActivityResult and
 * DataKeeper.
 */
package cn.telvobex.feep.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.telvobex.feep.addressbook.AddressBookDetailActivity;
import cn.telvobex.feep.addressbook.MineAttentionActivity;
import cn.telvobex.feep.addressbook.MineDepartmentActivity;
import cn.telvobex.feep.addressbook.OrganizationStructureActivity;
import cn.telvobex.feep.addressbook.department.DepartmentService;
import cn.telvobex.feep.addressbook.helper.AddressBookLauncher;
import cn.telvobex.feep.addressbook.model.Department;
import cn.telvobex.feep.addressbook.selection.ContactSelectionActivity;
import cn.telvobex.feep.commonality.TheContactPersonSearchActivity;
import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.core.base.views.FEToolbar;
import cn.telvobex.feep.core.common.DataKeeper;
import cn.telvobex.feep.core.common.utils.CommonUtil;
import cn.telvobex.feep.core.function.FunctionManager;
import cn.telvobex.feep.core.user.contact.Contact;
import cn.telvobex.feep.main.adapter.MainContactAdapter;
import cn.telvobex.feep.main.adapter.MenuItem;
import cn.telvobex.feep.utils.SubordinateFlagsView;

import com.govparks.parksonline.R;
import com.hyphenate.chatui.group.GroupListActivity;
import com.hyphenate.chatui.utils.IMHuanXinHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The contacts tab: a header (all, group chat, subordinates, followed), then the entries by type:
 * 1 organisation structure, 2 the user's company (a route holds a part-time department's id),
 * 3 the user's department, 6 chat groups, and under a tag the followed people (type 5, the user id
 * in iconUrl). A subclass may drop entries in filterItems and act on taps in onItemClick.
 */
public class ContactsMenuFragment extends Fragment implements MainContactAdapter.HeaderActionListener {

    /**
     * Used both as the request code of the subordinate pick and as the DataKeeper key that its
     * result is stored under.
     */
    private static final int REQUEST_SUBORDINATE = 301;

    /**
     * Protected so a subclass can reach the toolbar that bindView sets up.
     */
    protected FEToolbar toolbar;
    private MainContactAdapter adapter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_contacts_menu, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindView(view);
        DepartmentService.getInstance().whenLoaded(() -> {
            // The load may finish after the fragment has been detached, and then nothing is
            // rebuilt.
            if (!isAdded()) return;
            showItems();
            // Fills the "hasSubordinates" flag the header reads, from the organisation now in, and redraws the list:
            // a change animation of the header, whose holder is not recycled, would leave the old row beside the new one.
            new SubordinateFlagsView() {
                @Override
                public void showSelectedContacts(@Nullable List<? extends Contact> pr, @Nullable List<? extends Contact> ns) {
                    super.showSelectedContacts(pr, ns);
                    if (isAdded()) adapter.notifyDataSetChanged();
                }
            };
        });
        // The first build uses whatever the department data holds now. With no department for the
        // user, entry 3 is left out and entry 2 shows the organisation-structure label.
        showItems();
    }

    public void bindView(View rootView) {
        toolbar = rootView.findViewById(R.id.toolBar);
        toolbar.setTitle(R.string.addressbook_contacts);
        toolbar.setNavigationVisibility(View.GONE);
        rootView.findViewById(R.id.layoutContactSearch).setOnClickListener(v ->
                startActivity(new Intent(getActivity(), TheContactPersonSearchActivity.class)));
        RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new MainContactAdapter(getContext());
        adapter.setHeaderListener(this);
        adapter.setItemClickListener(this::onItemClick);
        recyclerView.setAdapter(adapter);
    }

    private void showItems() {
        List<MenuItem> items = new ArrayList<>();
        // A placeholder item named "header" heads the list.
        items.add(new MenuItem.Builder().setName("header").build());
        String userId = CoreZygote.getLoginUserServices().getUserId();
        DepartmentService departments = DepartmentService.getInstance();
        Department department = departments.getUserDepartment(userId);
        // The company is the top department above the user's own. Both stay null when the user has
        // no department.
        Department company = department == null ? null : departments.getTopDepartment(department.deptId);

        items.add(entry(1, getString(R.string.organizational_structure), null, R.drawable.address_tree_department_ex));
        items.add(entry(2, company == null ? getString(R.string.organizational_structure) : company.name, null, R.drawable.yq_change_company));
        if (department != null) {
            items.add(entry(3, getString(R.string.organizational_mine_department), department.name, R.drawable.head_department_fe));
        }
        items.add(entry(6, getString(R.string.addressbook_my_groups), null, R.drawable.yq_bus_contact));

        // toBlocking().first() holds the calling thread until the followed contacts are emitted.
        List<Contact> followed = departments.loadAttentionContacts().toBlocking().first();
        if (CommonUtil.nonEmptyList(followed)) {
            items.add(new MenuItem.Builder().setName(getString(R.string.my_attention)).build());
            // With server address S and imageHref H the avatar address is S followed by H; a null
            // imageHref leaves just S.
            String server = CoreZygote.getLoginUserServices().getServerAddress();
            for (Contact contact : followed) {
                // Followed people carry their user id in iconUrl, which onItemClick reads back,
                // and their avatar address in badgeText.
                items.add(new MenuItem.Builder().setType(5).setSubtitle(contact.name).setIconUrl(contact.userId)
                        .setBadgeText(server + (contact.imageHref == null ? "" : contact.imageHref))
                        .setDescription(contact.deptName + "-" + contact.position).setEnabled(true).build());
            }
        }
        // filterItems runs before the adapter sees the list, so a subclass override can still drop
        // or change entries.
        filterItems(items);
        adapter.setItems(items);
        adapter.notifyDataSetChanged();
    }

    private static MenuItem entry(int type, String title, String description, int icon) {
        // The icon's drawable id travels in badgeCount, and each entry is built visible and
        // enabled.
        return new MenuItem.Builder().setType(type).setSubtitle(title).setDescription(description)
                .setBadgeCount(icon).setVisible(true).setEnabled(true).build();
    }

    /** Drops the entries the user cannot use: chat groups need the chat module and a chat login. */
    public void filterItems(List<MenuItem> items) {
        if (!FunctionManager.hasModule(14) || !IMHuanXinHelper.getInstance().isImLogin()) {
            // remove finds the entry by MenuItem equality with a bare type-6 item.
            items.remove(new MenuItem.Builder().setType(6).build());
        }
    }

    /**
     * Any other type does nothing here.
     */
    public void onItemClick(MenuItem item) {
        if (item.type == 1) {
            startActivity(new Intent(getActivity(), OrganizationStructureActivity.class));
        } else if (item.type == 2) {
            AddressBookLauncher launcher = new AddressBookLauncher(getActivity());
            launcher.setTitle(item.subtitle);
            // The department id is set only when the route holds one; otherwise none is set before
            // prepare and launch.
            if (!TextUtils.isEmpty(item.route)) launcher.setDepartmentId(item.route);
            launcher.prepare();
            launcher.launch();
        } else if (item.type == 3) {
            // The department is looked up again at tap time, and if the user has none, both extras
            // are null.
            Department department = DepartmentService.getInstance().getUserDepartment(CoreZygote.getLoginUserServices().getUserId());
            Intent intent = new Intent(getActivity(), MineDepartmentActivity.class);
            intent.putExtra("department_id", department == null ? null : department.deptId);
            intent.putExtra("department_name", department == null ? null : department.name);
            startActivity(intent);
        } else if (item.type == 5) {
            openContact(item.iconUrl);
        } else if (item.type == 6) {
            startActivity(new Intent(getActivity(), GroupListActivity.class));
        }
    }

    private void openContact(String userId) {
        Intent intent = new Intent(getActivity(), AddressBookDetailActivity.class);
        intent.putExtra("user_id", userId);
        startActivity(intent);
    }

    @Override
    public void onAllContactsClick() {
        startActivity(new Intent(getActivity(), OrganizationStructureActivity.class));
    }

    @Override
    public void onFollowClick() {
        startActivity(new Intent(getActivity(), MineAttentionActivity.class));
    }

    @Override
    public void onGroupChatClick() {
        // Opens the same screen as the type-6 entry.
        startActivity(new Intent(getActivity(), GroupListActivity.class));
    }

    /** Picks one subordinate; the pick opens the person's card. */
    @Override
    public void onSubordinatesClick() {
        Intent intent = new Intent(getActivity(), ContactSelectionActivity.class);
        intent.putExtra("selectionMode", 1);
        intent.putExtra("dataSource", 1);
        intent.putExtra("dataKey", REQUEST_SUBORDINATE);
        intent.putExtra("title", getString(R.string.main_contacts_subordinates));
        startActivityForResult(intent, REQUEST_SUBORDINATE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_SUBORDINATE || resultCode != Activity.RESULT_OK) return;
        // The pick is removed right after it is read, so a later request never finds an old one.
        Object picked = DataKeeper.getInstance().getKeepDatas(REQUEST_SUBORDINATE);
        DataKeeper.getInstance().removeKeepData(REQUEST_SUBORDINATE);
        // Only the first picked contact opens, and anything other than a non-empty list is
        // ignored.
        if (picked instanceof List && !((List<?>) picked).isEmpty()) {
            openContact(((Contact) ((List<?>) picked).get(0)).userId);
        }
    }
}
