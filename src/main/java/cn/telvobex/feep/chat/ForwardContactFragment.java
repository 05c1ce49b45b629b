/*
 * Reuses the contacts menu as a picker of forward targets. newInstance stores the message id in
 * the arguments, onCreate reads it back, and each menu action, as well as the search bar, hands it
 * on. Organization, address book, group and search screens get it as an extra or setter. A single
 * contact is resolved here and forwarded directly. filterItems trims some menu types before the
 * superclass sees the list, and onItemClick dispatches on MenuItem.type.
 */
package cn.telvobex.feep.chat;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import cn.telvobex.feep.addressbook.OrganizationStructureActivity;
import cn.telvobex.feep.addressbook.helper.AddressBookLauncher;
import cn.telvobex.feep.commonality.TheContactPersonSearchActivity;
import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.core.common.utils.CommonUtil;
import cn.telvobex.feep.core.user.contact.Contact;
import cn.telvobex.feep.main.ContactsMenuFragment;
import cn.telvobex.feep.main.adapter.MenuItem;

import com.hyphenate.chatui.R;
import com.hyphenate.chatui.group.GroupListActivity;
import com.hyphenate.chatui.utils.IMHuanXinHelper;

import java.util.List;

public class ForwardContactFragment extends ContactsMenuFragment {
    private String forwardMsgId;
    private void onBackClick(View v) {
        getActivity().finish();
    }

    private void forwardToUser(Contact contact) {
        // Forwards using the contact's userId and name together with the message id held since
        // onCreate.
        IMHuanXinHelper.getInstance().forwardMsg2User(getActivity(), contact.userId, contact.name, forwardMsgId);
    }

    private void openContactSearch(View v) {
        Intent intent = new Intent(getActivity(), TheContactPersonSearchActivity.class);
        intent.putExtra("forward_msg_id", forwardMsgId);
        startActivity(intent);
    }

    /**
     * Use this factory rather than the bare constructor: onCreate reads getArguments() without a
     * null check, so a fragment without this bundle would fail there.
     */
    public static ForwardContactFragment newInstance(String msgId) {
        ForwardContactFragment fragment = new ForwardContactFragment();
        Bundle bundle = new Bundle();
        bundle.putString("forward_msg_id", msgId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void filterItems(List<MenuItem> items) {
        // Menu entries of types 3, 4 and 8 are not offered as forward targets
        MenuItem.Builder firstBuilder = new MenuItem.Builder();
        firstBuilder.setType(3);
        // List.remove(Object) drops only the first element equal to the built item, so matching
        // depends on MenuItem's equality and duplicates of a type would remain.
        items.remove(firstBuilder.build());
        MenuItem.Builder secondBuilder = new MenuItem.Builder();
        secondBuilder.setType(4);
        items.remove(secondBuilder.build());
        MenuItem.Builder thirdBuilder = new MenuItem.Builder();
        thirdBuilder.setType(8);
        items.remove(thirdBuilder.build());

        // Removal happens first so the superclass works on the already trimmed list.
        super.filterItems(items);
    }

    @Override
    public void bindView(View rootView) {
        // The superclass binds the view first, so the toolbar and the search layout exist before
        // they are changed here.
        super.bindView(rootView);

        toolbar.setNavigationOnClickListener(v -> onBackClick(v));
        toolbar.setNavigationVisibility(View.VISIBLE);
        toolbar.setTitle("转发至");
        rootView.findViewById(R.id.layoutContactSearch).setOnClickListener(v->openContactSearch(v));
        rootView.findViewById(R.id.layoutContactSearch).setBackgroundColor(Color.WHITE);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every later action reads this field, so a null id here is passed on to all of them.
        forwardMsgId = getArguments().getString("forward_msg_id");
    }

    @Override
    public void onItemClick(MenuItem item) {
        if (item.type == 1) {//组织架构
            Intent intent = new Intent(getActivity(), OrganizationStructureActivity.class);
            intent.putExtra("forward_msg_id", forwardMsgId);
            getActivity().startActivity(intent);
        } else if (item.type == 2) {
            // An empty route opens the whole address book. Otherwise the route is used as a
            // department id for the part-time department view.
            if (TextUtils.isEmpty(item.route)) {
                AddressBookLauncher dialog = new AddressBookLauncher(getActivity());
                dialog.setTitle(CommonUtil.getString(com.govparks.parksonline.R.string.organizational_structure));
                dialog.setForwardMsgId(forwardMsgId);
                dialog.prepare();
                dialog.launch();
            } else {
                AddressBookLauncher dialog = new AddressBookLauncher(getActivity());
                dialog.setTitle(CommonUtil.getString(com.govparks.parksonline.R.string.organizational_part_time_department));
                dialog.setDepartmentId(item.route);
                dialog.setForwardMsgId(forwardMsgId);
                dialog.prepare();
                dialog.launch();

            }
        }
        else if (item.type == 6) {//我的群组
            Intent intent = new Intent(getActivity(), GroupListActivity.class);
            intent.putExtra("forward_msg_id", forwardMsgId);
            startActivity(intent);
        }else if (item.type == 5) {//个人
            // For type 5 the contact id is carried in iconUrl. Lookup errors are swallowed, so a
            // failed query forwards nothing and shows nothing. Types not matched above, for
            // example 7, do nothing at all.
            CoreZygote.getContactRepository().queryContactById(item.iconUrl).subscribe(contact -> forwardToUser(contact), throwable -> {});
        }

    }
}
