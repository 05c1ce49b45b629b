/*
 * Shows one mail folder's list, loaded page by page from the server, and lets the user switch
 * between the two folders, open a mail or write a new one. onCreate registers on the event bus and
 * asks for page 1. The scroll listener asks for the next page once the last row comes into view. A
 * folder picked in the options dialog comes back as a SelectionEvent and reloads page 1. The
 * scroll listener and the request callback share page, hasMore and loading, and folder is checked
 * when an answer arrives so a late answer cannot mix folders.
 */
package cn.telvobex.feep.email;

import android.os.Bundle;
import android.widget.AbsListView;
import android.widget.ExpandableListView;
import android.widget.TextView;

import cn.squirtlez.frouter.annotations.Route;
import cn.telvobex.android.protocol.entity.EmailListRequest;
import cn.telvobex.android.protocol.entity.EmailListResponse;
import cn.telvobex.feep.core.base.component.BaseActivity;
import cn.telvobex.feep.core.base.views.FEToolbar;
import cn.telvobex.feep.core.common.FEToast;
import cn.telvobex.feep.core.protocol.AppConfig;
import cn.telvobex.feep.core.protocol.RequestException;
import cn.telvobex.feep.core.protocol.callback.RequestCallback;
import cn.telvobex.feep.email.adapter.MailBoxAdapter;

import com.govparks.parksonline.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The mail module's home (module 46): a folder's mails grouped by day in MailBoxAdapter, a page at
 * a time; a mail opens its details, the folder line switches folders through MailOptionsDialog, and
 * the toolbar writes a new mail.
 */
@Route("/mail/home")
public class MailBoxHomeActivity extends BaseActivity {

    /**
     * Order matters: index 0 is the default and fallback folder, and folderName gives the outbox
     * label only to index 1.
     */
    private static final String[] FOLDERS = {"InBox", "OutBox"};
    /**
     * Number of mails asked for in each request.
     */
    private static final int PAGE_SIZE = 20;

    private MailBoxAdapter adapter;
    private ExpandableListView listView;
    private TextView folderView;
    private String folder = FOLDERS[0];
    /**
     * The last page number whose answer was applied; the next scroll load asks for page + 1.
     */
    private int page;
    /**
     * Copied from the last applied answer; while false, scrolling loads nothing more.
     */
    private boolean hasMore;
    /**
     * True while a list request is out, so repeated onScroll calls at the list's end do not send
     * the same page again.
     */
    private boolean loading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.email_mail_box);
        // The activity must be registered before a dialog can post a SelectionEvent to it;
        // onDestroy unregisters it so the bus drops its reference.
        EventBus.getDefault().register(this);
        load(1);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /** The toolbar also writes a new mail. */
    @Override
    protected void toolBar(FEToolbar toolbar) {
        super.toolBar(toolbar);
        toolbar.setTitle(R.string.module_mail);
        toolbar.setRightText(R.string.lbl_message_title_new_mail);
        toolbar.setRightTextClickListener(v -> startActivity(EmailComposeActivity.createIntent(this, null, null, null, null)));
    }

    @Override
    public void bindView() {
        listView = findViewById(R.id.lvMailBox);
        folderView = findViewById(R.id.tvMailFolder);
    }

    @Override
    public void bindData() {
        adapter = new MailBoxAdapter(this);
        adapter.setEmptyView(findViewById(R.id.tvMailEmpty));
        listView.setAdapter(adapter);
        folderView.setText(folderName(folder));
    }

    @Override
    public void bindListener() {
        adapter.setMailClickListener(mail -> startActivity(EmailDetailsActivity.createIntent(this, mail.mailId, folder)));
        folderView.setOnClickListener(v -> showFolders());
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int first, int visible, int total) {
                // total counts every row the list shows, and total > 0 keeps an empty list from
                // loading. Example: first 15 and visible 6 with total 21 gives 21 >= 21, so page +
                // 1 is asked for.
                if (hasMore && !loading && total > 0 && first + visible >= total) load(page + 1);
            }
        });
    }

    /** The current folder heads the options (the dialog lists the others below the user's name). */
    private void showFolders() {
        // The options are display names, not folder keys, and onFolderSelected maps the chosen
        // name back.
        List<String> options = new ArrayList<>();
        options.add(folderName(folder));
        for (String f : FOLDERS) if (!f.equals(folder)) options.add(folderName(f));
        MailOptionsDialog dialog = new MailOptionsDialog();
        dialog.setOptions(options);
        dialog.show(getSupportFragmentManager(), "mailOptions");
    }

    /** A folder picked in MailOptionsDialog is shown; the user's own name stands for the inbox. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFolderSelected(MailOptionsDialog.SelectionEvent event) {
        String picked = FOLDERS[0];
        // If no folder's name equals the text, picked keeps FOLDERS[0]. Example: the outbox label
        // matches "OutBox", and any other text gives "InBox".
        for (String f : FOLDERS) if (folderName(f).equals(event.text)) picked = f;
        folder = picked;
        folderView.setText(folderName(folder));
        // Page 1 makes the callback call setMails, which replaces the previous folder's mails
        // instead of appending.
        load(1);
    }

    private String folderName(String f) {
        // indexOf returns -1 for a string outside FOLDERS, so such a string also gets the inbox
        // label.
        return getString(Arrays.asList(FOLDERS).indexOf(f) == 1 ? R.string.mail_folder_outbox : R.string.mail_folder_inbox);
    }

    private void load(int pageNo) {
        loading = true;
        // The folder is captured as it was when the request was sent, for the check in
        // onCompleted.
        final String asked = folder;
        AppConfig.getInstance().request(new EmailListRequest(asked, pageNo, PAGE_SIZE), new RequestCallback<EmailListResponse>(this) {
            @Override
            public void onCompleted(EmailListResponse response) {
                loading = false;
                // loading is cleared first, so an answer for a folder left meanwhile is dropped
                // without blocking later loads.
                if (!asked.equals(folder)) return;
                page = pageNo;
                hasMore = response.hasMore;
                // Page 1 replaces the list and any later page appends to it.
                if (pageNo == 1) {
                    adapter.setMails(response.mails);
                } else {
                    adapter.addMails(response.mails);
                }
                // Every group is expanded again after each load, so groups added by the new page
                // also show their mails.
                for (int i = 0; i < adapter.getGroupCount(); i++) listView.expandGroup(i);
            }

            @Override
            public void onFailure(RequestException exception) {
                // page and hasMore stay unchanged, so scrolling to the end again retries the same
                // next page.
                loading = false;
                FEToast.showMessage(exception.getErrorMessage());
            }
        });
    }
}
