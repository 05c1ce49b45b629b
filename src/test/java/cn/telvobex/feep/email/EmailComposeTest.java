package cn.telvobex.feep.email;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

import cn.telvobex.feep.StandInServerRule;
import cn.telvobex.feep.commonality.bean.SelectedPerson;
import cn.telvobex.feep.core.user.contact.Contact;
import cn.telvobex.feep.email.presenter.EmailComposePresenter;

import com.govparks.parksonline.R;

import static org.junit.Assert.assertEquals;

/** Writing, replying to and addressing mails, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class EmailComposeTest {

    @Rule
    public StandInServerRule rule = new StandInServerRule();

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void aNewMailIsSentUnderTheGuidTheServerGave() {
        Intent intent = EmailComposeActivity.createIntent(app, null, "InBox", null, null)
                .putExtra("recipient", "2,3").putExtra("recipientName", "张伟,李娜");
        EmailComposeActivity screen = Robolectric.buildActivity(EmailComposeActivity.class, intent).setup().get();
        assertEquals("张伟, 李娜", ((TextView) screen.findViewById(R.id.tvMailReceivers)).getText().toString());
        ((EditText) screen.findViewById(R.id.etMailSubject)).setText("年度总结");
        ((EditText) screen.findViewById(R.id.etMailContent)).setText("请于周五前提交。");
        screen.findViewById(R.id.btnMailSend).performClick();
        StandInServerRule.await(screen::isFinishing);

        List<JsonObject> sent = rule.server.records("mails_sent");
        assertEquals("getGUID", sent.get(0).get("operator").getAsString());
        JsonObject mail = sent.get(1);
        assertEquals(sent.get(0).get("guid").getAsString(), mail.get("sa01").getAsString());
        assertEquals("年度总结", mail.get("title").getAsString());
        assertEquals("2,3", mail.get("accptUserId").getAsString());
    }

    @Test
    public void aReplyIsAddressedToTheSenderOfTheMail() {
        Intent intent = EmailComposeActivity.createIntent(app, "m1", "InBox", "3", null);
        EmailComposeActivity screen = Robolectric.buildActivity(EmailComposeActivity.class, intent).setup().get();
        TextView receivers = screen.findViewById(R.id.tvMailReceivers);
        StandInServerRule.await(() -> receivers.getText().length() > 0);
        assertEquals("李娜", receivers.getText().toString());
        assertEquals("招商推介会材料", ((EditText) screen.findViewById(R.id.etMailSubject)).getText().toString());
    }

    @Test
    public void aPickedPersonAlreadyAmongTheRecipientsIsNotAddedTwice() {
        SelectedPerson again = new SelectedPerson();
        again.userId = "3";
        again.userName = "李娜";
        SelectedPerson other = new SelectedPerson();
        other.userId = "5";
        other.userName = "赵敏";
        List<Contact> recipients = new EmailComposePresenter(null, "InBox", null, null, null)
                .buildRecipients("2,3", "张伟,李娜", Arrays.asList(again, other));
        assertEquals(3, recipients.size());
        assertEquals("5", recipients.get(2).userId);
    }
}
