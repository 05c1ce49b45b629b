/*
 * Exercises the mail module end to end under Robolectric against the rule's server: listing boxes,
 * opening a mail, composing, replying and attaching files. Screens are chained by reading each
 * activity's next started intent and building the target from it, and picker answers come back
 * through receiveResult. Before the shared pickReceivers helper is used, the department contacts
 * are refreshed and the tests wait until four are loaded. Logins through StartTest decide whose
 * boxes the server answers for. The last test calls EmailComposePresenter.buildRecipients with no
 * screen at all.
 */
package cn.telvobex.feep.email;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import cn.telvobex.android.protocol.model.Mail;
import cn.renvetia.function.Screens;
import cn.telvobex.feep.StandInServerRule;
import cn.telvobex.feep.StartTest;
import cn.telvobex.feep.addressbook.department.DepartmentService;
import cn.telvobex.feep.addressbook.selection.ContactSelectionActivity;
import cn.telvobex.feep.commonality.bean.SelectedPerson;
import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.core.base.views.FEToolbar;
import cn.telvobex.feep.core.user.UserSession;
import cn.telvobex.feep.core.user.contact.Contact;
import cn.telvobex.feep.email.presenter.EmailComposePresenter;
import cn.telvobex.feep.main.MainActivity;
import cn.telvobex.feep.media.attachments.AttachmentListActivity;

import com.govparks.parksonline.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Reading the mail box and a mail, writing (from the mail box, to people picked in the address book), replying to and addressing mails, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class EmailComposeTest {

    @Rule
    public StandInServerRule rule = new StandInServerRule();

    /**
     * Supplies the cache directory where the attachment test writes a real file.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** The receivers line opens the address book picker; the first people of the user's department are checked. */
    private static void pickReceivers(EmailComposeActivity screen, int count) {
        screen.findViewById(R.id.tvMailReceivers).performClick();
        // The click must have started the picker for a result; the same intent builds the picker
        // and is later handed back with the answer.
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        ContactSelectionActivity selector = Robolectric.buildActivity(ContactSelectionActivity.class, pick).setup().get();
        RecyclerView people = selector.findViewById(R.id.recyclerView);
        // The wait blocks until the picker has loaded the two people it lists for this user's
        // department.
        StandInServerRule.await(() -> people.getAdapter() != null && people.getAdapter().getItemCount() == 2);
        for (int i = 0; i < count; i++) {
            // Measuring and laying out again before each click makes sure the holder for position
            // i is bound, since findViewHolderForAdapterPosition only finds rows that are laid
            // out.
            people.measure(0, 0);
            people.layout(0, 0, 1080, 2000);
            people.findViewHolderForAdapterPosition(i).itemView.performClick();
        }
        selector.findViewById(R.id.btnConfirm).performClick();
        // The answer carries no data; the check on the receivers line that follows proves the
        // picked names still reach the compose screen.
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, null);
    }

    /** From the office tab: a mail sent under the GUID the server gave is listed first in the out box. */
    @Test
    public void aNewMailIsSentUnderTheGuidTheServerGaveAndListedInTheOutBox() {
        MainActivity main = StartTest.loginAs("admin", "123456");
        DepartmentService.getInstance().refresh();
        // Four loaded contacts mark the end of the asynchronous refresh; the picker has no people
        // to list before then.
        StandInServerRule.await(() -> DepartmentService.getInstance().queryAllContacts().size() == 4);
        MailBoxHomeActivity home = StartTest.openOfficeModule(main, "邮件", MailBoxHomeActivity.class);
        home.<FEToolbar>findViewById(R.id.toolBar).getRightTextView().performClick();
        // The toolbar's right text starts the compose screen, which is built from that intent.
        EmailComposeActivity screen = Robolectric.buildActivity(EmailComposeActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        pickReceivers(screen, 2);
        // The receivers line joins the picked names with ", " in the order they were picked.
        assertEquals("李娜, 张伟", ((TextView) screen.findViewById(R.id.tvMailReceivers)).getText().toString());
        ((EditText) screen.findViewById(R.id.etMailSubject)).setText("消防检查安排");
        ((EditText) screen.findViewById(R.id.etMailContent)).setText("请于周五前提交。");
        screen.findViewById(R.id.btnMailSend).performClick();
        // The compose screen finishes only after the send has completed against the server.
        StandInServerRule.await(screen::isFinishing);
        JsonObject guid = rule.server.records("mail_guids").get(0);
        assertEquals("getGUID", guid.get("operator").getAsString());
        List<JsonObject> mails = rule.server.records("mails");
        // The GUID request is recorded first, and the sent mail's sa01 field must carry the GUID
        // the server returned for it.
        assertEquals(guid.get("guid").getAsString(), mails.get(0).get("sa01").getAsString());

        Screens.tap(home, home.getString(R.string.mail_folder_inbox));
        // Tapping the folder label opens the options as a dialog fragment tagged "mailOptions";
        // option 0 switches the box to the one holding sent mail.
        ListView options = ((MailOptionsDialog) home.getSupportFragmentManager().findFragmentByTag("mailOptions")).getView().findViewById(R.id.listView);
        shadowOf(options).performItemClick(0);
        ExpandableListView box = home.findViewById(R.id.lvMailBox);
        // The new mail must become the first mail of group 0, with an older mail heading the
        // second of two groups.
        StandInServerRule.await(() -> "消防检查安排".equals(((Mail) box.getExpandableListAdapter().getChild(0, 0)).title));
        assertEquals(2, box.getExpandableListAdapter().getGroupCount());
        assertEquals("年度总结", ((Mail) box.getExpandableListAdapter().getChild(1, 0)).title);
        Mail sent = (Mail) box.getExpandableListAdapter().getChild(0, 0);
        // The stored recipients are joined with "," and no space, unlike the receivers line on the
        // compose screen.
        assertEquals("李娜,张伟", sent.accptName);
        assertEquals("园区管理员", sent.sendMan);
    }

    @Test
    public void aReplyFromTheMailOpenedInTheBoxIsAddressedToItsSender() {
        MailBoxHomeActivity home = StartTest.openOfficeModule(StartTest.loginAs("admin", "123456"), "邮件", MailBoxHomeActivity.class);
        ExpandableListView box = home.findViewById(R.id.lvMailBox);
        // The list is measured and laid out on each poll so that it creates row views; more than
        // one child means at least one mail row is on screen besides the first.
        StandInServerRule.await(() -> {
            box.measure(0, 0);
            box.layout(0, 0, 1080, 1920);
            return box.getChildCount() > 1;
        });
        assertEquals(2, box.getExpandableListAdapter().getGroupCount());
        // The second visible row is clicked, and its started intent builds the detail screen.
        box.getChildAt(1).performClick();
        EmailDetailsActivity mail = Robolectric.buildActivity(EmailDetailsActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        TextView title = mail.findViewById(R.id.tvMailTitle);
        // The details load asynchronously; a non-empty title marks the end of the load.
        StandInServerRule.await(() -> title.getText().length() > 0);
        assertEquals("招商推介会材料", title.getText().toString());
        assertEquals(5, ((ListView) mail.findViewById(R.id.lvMailParticipants)).getAdapter().getCount());
        mail.findViewById(R.id.btnMailReply).performClick();
        EmailComposeActivity screen = Robolectric.buildActivity(EmailComposeActivity.class, shadowOf(mail).getNextStartedActivity()).setup().get();
        TextView receivers = screen.findViewById(R.id.tvMailReceivers);
        // The reply fills the receivers line with the sender only, and the subject is carried over
        // unchanged.
        StandInServerRule.await(() -> receivers.getText().length() > 0);
        assertEquals("李娜", receivers.getText().toString());
        assertEquals("招商推介会材料", ((EditText) screen.findViewById(R.id.etMailSubject)).getText().toString());
    }

    private static String senderLine(ExpandableListView box) {
        // The first mail's row is built through the adapter without laying out the list. The text
        // read from it is the sender in the inbox, and the recipients in the box of sent mail.
        return ((TextView) box.getExpandableListAdapter().getChildView(0, 0, false, null, box).findViewById(R.id.tvMailSender)).getText().toString();
    }

    /** The user's own boxes: the inbox lists the mails to him and names each sender, the out box those he sent and their recipients. */
    @Test
    public void theFolderPickedInTheOptionsIsListed() {
        MailBoxHomeActivity home = StartTest.openOfficeModule(StartTest.loginAs("zhangwei", "zw2026"), "邮件", MailBoxHomeActivity.class);
        ExpandableListView box = home.findViewById(R.id.lvMailBox);
        // This user's inbox starts with a single group.
        StandInServerRule.await(() -> box.getExpandableListAdapter().getGroupCount() == 1);
        assertEquals("招商推介会材料", ((Mail) box.getExpandableListAdapter().getChild(0, 0)).title);
        assertEquals("李娜", senderLine(box));
        home.findViewById(R.id.tvMailFolder).performClick();
        // Idling attaches the dialog fragment so that it can be found by its tag.
        shadowOf(Looper.getMainLooper()).idle();
        ListView options = ((MailOptionsDialog) home.getSupportFragmentManager().findFragmentByTag("mailOptions")).getView().findViewById(R.id.listView);
        shadowOf(options).performItemClick(0);
        StandInServerRule.await(() -> "物业季度巡检安排".equals(((Mail) box.getExpandableListAdapter().getChild(0, 0)).title));
        assertEquals(1, box.getExpandableListAdapter().getGroupCount());
        // After switching, the same row line lists the recipients joined with ",".
        assertEquals("李娜,园区管理员", senderLine(box));
    }

    /** The folder options stay listed when the screen is rebuilt (a rotation) while they are open. */
    @Test
    public void theFolderOptionsOutliveARotation() {
        MailBoxHomeActivity opened = StartTest.openOfficeModule(StartTest.loginAs("zhangwei", "zw2026"), "邮件", MailBoxHomeActivity.class);
        // A second controller is built from the opened screen's intent because recreate needs an
        // ActivityController.
        ActivityController<MailBoxHomeActivity> home = Robolectric.buildActivity(MailBoxHomeActivity.class, opened.getIntent()).setup();
        home.get().findViewById(R.id.tvMailFolder).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // recreate destroys and rebuilds the activity; the options fragment must be restored by
        // the fragment manager with its single option still listed.
        home.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        MailOptionsDialog options = (MailOptionsDialog) home.get().getSupportFragmentManager().findFragmentByTag("mailOptions");
        ListView list = options.getView().findViewById(R.id.listView);
        assertEquals(1, list.getAdapter().getCount());
    }

    /** A file picked for a new mail is uploaded under the mail's GUID before the mail is sent; without recipients nothing is sent. */
    @Test
    public void aNewMailCarriesThePickedFile() throws IOException {
        ((UserSession) CoreZygote.getLoginUserServices()).login("1", "园区管理员", "t", null);
        // The user is logged in through UserSession directly, with no main screen, before the
        // contacts are loaded.
        DepartmentService.getInstance().refresh();
        StandInServerRule.await(() -> DepartmentService.getInstance().queryAllContacts().size() == 4);
        File doc = new File(app.getCacheDir(), "预算说明.txt");
        // The file must really exist in the cache directory, since it is read when it is uploaded.
        Files.write(doc.toPath(), "2027年度预算说明".getBytes(StandardCharsets.UTF_8));
        MailBoxHomeActivity home = Robolectric.buildActivity(MailBoxHomeActivity.class).setup().get();
        home.<FEToolbar>findViewById(R.id.toolBar).getRightTextView().performClick();
        EmailComposeActivity screen = Robolectric.buildActivity(EmailComposeActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        TextView attachments = screen.findViewById(R.id.tvMailAttachments);
        attachments.performClick();
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(AttachmentListActivity.class.getName(), pick.getComponent().getClassName());
        // The attachment picker's answer is given by hand: the local paths go under
        // "extra_local_file" and an empty list goes under "extra_network_file".
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent()
                .putStringArrayListExtra("extra_local_file", new ArrayList<>(Collections.singletonList(doc.getPath())))
                .putParcelableArrayListExtra("extra_network_file", new ArrayList<>()));
        assertEquals(screen.getString(R.string.collaboration_has_attachment, 1), attachments.getText().toString());

        screen.findViewById(R.id.btnMailSend).performClick();
        // Sending without recipients shows the toast; the next check proves that no request with
        // an "operator" field went out, so not even a GUID was asked for.
        assertEquals(screen.getString(R.string.mail_compose_no_receiver), ShadowToast.getTextOfLatestToast());
        assertTrue(rule.server.getReceived().stream().noneMatch(r -> r.has("operator")));

        pickReceivers(screen, 1);
        // The attachment records are counted before sending, so the new upload is found at that
        // index afterwards.
        int kept = rule.server.records("mail_attachments").size();
        ((EditText) screen.findViewById(R.id.etMailSubject)).setText("预算说明");
        screen.findViewById(R.id.btnMailSend).performClick();
        // Three mails were stored before, so a fourth marks the send.
        StandInServerRule.await(() -> rule.server.records("mails").size() == 4);
        JsonObject uploaded = rule.server.records("mail_attachments").get(kept);
        assertEquals("预算说明.txt", uploaded.get("name").getAsString());
        // The upload path is "/upload/", then the mail's GUID, then the file name.
        assertEquals("/upload/" + rule.server.records("mail_guids").get(0).get("guid").getAsString() + "/预算说明.txt", uploaded.get("path").getAsString());
    }

    @Test
    public void aPickedPersonAlreadyAmongTheRecipientsIsNotAddedTwice() {
        SelectedPerson again = new SelectedPerson();
        again.userId = "3";
        again.userName = "李娜";
        SelectedPerson other = new SelectedPerson();
        other.userId = "5";
        other.userName = "赵敏";
        // The presenter is built with only a box name because buildRecipients needs no view. The
        // ids "2,3" are kept, the picked id "3" is skipped as already present, and "5" is
        // appended, giving three recipients.
        List<Contact> recipients = new EmailComposePresenter(null, "InBox", null, null, null)
                .buildRecipients("2,3", "张伟,李娜", Arrays.asList(again, other));
        assertEquals(3, recipients.size());
        assertEquals("5", recipients.get(2).userId);
    }
}
