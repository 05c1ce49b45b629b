/*
 * Filters the whole local contact list on each edit of the search box and shows the matches
 * grouped by letter. A contact matches when its name holds the trimmed text as typed, or its sort
 * pinyin holds the text in lower case. A tap forwards the chat message named in the intent to that
 * contact and stops there, or, with no such message, opens the contact's detail screen by user id.
 */
package cn.telvobex.feep.commonality;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.squirtlez.frouter.annotations.Route;
import cn.telvobex.feep.addressbook.AddressBookDetailActivity;
import cn.telvobex.feep.addressbook.department.DepartmentService;
import cn.telvobex.feep.addressbook.list.ContactAdapter;
import cn.telvobex.feep.addressbook.list.OnItemClickListener2;
import cn.telvobex.feep.core.base.component.BaseActivity;
import cn.telvobex.feep.core.base.views.FEToolbar;
import cn.telvobex.feep.core.user.contact.Contact;

import com.govparks.parksonline.R;
import com.hyphenate.chatui.utils.IMHuanXinHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Finds people of the local address book whose name or pinyin holds the typed text. A tap opens
 * the person's card, or, while a chat message is forwarded ("forward_msg_id"), sends it to them.
 */
@Route("/contact/search/activity")
public class TheContactPersonSearchActivity extends BaseActivity {

    private ContactAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_person_search);
    }

    @Override
    protected void toolBar(FEToolbar toolbar) {
        super.toolBar(toolbar);
        toolbar.setTitle(R.string.addressbook_search);
    }

    @Override
    public void bindView() {
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ContactAdapter(this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void bindListener() {
        // The cast gives the lambda its target type, choosing the OnItemClickListener2 form of the
        // adapter's listener.
        adapter.setOnItemClickListener((OnItemClickListener2) (contact, position) -> open(contact));
        ((EditText) findViewById(R.id.etSearch)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimmed, so text of spaces only counts as empty and clears the list.
                search(s.toString().trim());
            }
        });
    }

    private void search(String keyword) {
        List<Contact> found = new ArrayList<>();
        if (!TextUtils.isEmpty(keyword)) {
            // Lower-cased with the root locale, so the result does not depend on the device
            // language.
            String lower = keyword.toLowerCase(Locale.ROOT);
            // The full list is queried again on every edit; nothing is cached between keystrokes.
            for (Contact contact : DepartmentService.getInstance().queryAllContacts()) {
                // Name is matched case-sensitively; pinyin is matched in lower case, so typing
                // "Zh" finds a contact whose pinyin holds "zh".
                if ((contact.name != null && contact.name.contains(keyword))
                        || contact.getSortPinYin().contains(lower)) found.add(contact);
            }
        }
        // Empty text gives an empty list, which clears any earlier results.
        adapter.setContacts(found);
        adapter.groupByLetter(found);
    }

    private void open(Contact contact) {
        // The forward id is read at tap time, so the intent alone decides which of the two actions
        // a tap takes.
        String forwardMsgId = getIntent().getStringExtra("forward_msg_id");
        if (!TextUtils.isEmpty(forwardMsgId)) {
            IMHuanXinHelper.getInstance().forwardMsg2User(this, contact.userId, contact.name, forwardMsgId);
            // Returning here keeps the detail screen from opening after a forward.
            return;
        }
        Intent intent = new Intent(this, AddressBookDetailActivity.class);
        intent.putExtra("user_id", contact.userId);
        startActivity(intent);
    }
}
