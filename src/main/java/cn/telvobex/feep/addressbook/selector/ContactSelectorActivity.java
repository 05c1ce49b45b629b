package cn.telvobex.feep.addressbook.selector;

import android.widget.ArrayAdapter;
import android.widget.ListView;

import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.core.base.component.BaseActivity;
import cn.telvobex.feep.core.base.views.FEToolbar;
import cn.telvobex.feep.core.common.DataKeeper;
import cn.telvobex.feep.core.user.contact.Contact;

import com.govparks.parksonline.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The people of the local address book with check boxes; done keeps the checked ones in
 * DataKeeper under the caller's data key and closes with RESULT_OK.
 */
public class ContactSelectorActivity extends BaseActivity {

    private ListView listView;
    private List<Contact> contacts;
    private int dataKey;

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_selector);
    }

    @Override
    protected void toolBar(FEToolbar toolbar) {
        super.toolBar(toolbar);
        String title = getIntent().getStringExtra(ContactSelector.EXTRA_TITLE);
        if (title != null) toolbar.setTitle(title);
        toolbar.setRightText(R.string.collaboration_recorder_ok);
        toolbar.setRightTextClickListener(v -> confirm());
    }

    @Override
    public void bindView() {
        listView = findViewById(R.id.listView);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void bindData() {
        dataKey = getIntent().getIntExtra(ContactSelector.EXTRA_DATA_KEY, 0);
        boolean multiple = getIntent().getBooleanExtra(ContactSelector.EXTRA_MULTIPLE, false);
        listView.setChoiceMode(multiple ? ListView.CHOICE_MODE_MULTIPLE : ListView.CHOICE_MODE_SINGLE);
        List<Contact> all = CoreZygote.getContactRepository() == null ? null : CoreZygote.getContactRepository().getAllContacts();
        contacts = all != null ? all : new ArrayList<>();
        List<String> names = new ArrayList<>();
        for (Contact contact : contacts) names.add(contact.name);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, names));
        Object kept = DataKeeper.getInstance().getKeepDatas(dataKey);
        if (kept instanceof List) {
            for (Object o : (List<Object>) kept) {
                int index = contacts.indexOf(o);
                if (index >= 0) listView.setItemChecked(index, true);
            }
        }
    }

    private void confirm() {
        List<Contact> picked = new ArrayList<>();
        for (int i = 0; i < contacts.size(); i++) {
            if (listView.isItemChecked(i)) picked.add(contacts.get(i));
        }
        DataKeeper.getInstance().keepDatas(dataKey, picked);
        setResult(RESULT_OK);
        finish();
    }
}
