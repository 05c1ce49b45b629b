/*
 * Drives the common phrases screen under Robolectric against the server the rule runs for each
 * test. open lets CommonWordsActivity.pick start the screen for a result from a plain activity,
 * then builds the screen from the intent that was started. wordDialog opens the add dialog from
 * the toolbar's right text. Each test first waits until the list shows the three phrases the
 * server holds. It then checks adding a phrase, where an empty one sends no request, or deleting
 * one through a row's menu.
 */
package cn.telvobex.feep.commonality;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.fragment.app.DialogFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import cn.telvobex.feep.StandInServerRule;
import cn.telvobex.feep.core.base.views.FEToolbar;

import com.renvetia.yq_parks.R;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The common phrases screen, opened from an opinion field, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class CommonWordsTest {

    @Rule
    public StandInServerRule rule = new StandInServerRule();

    /** The opinion fields' 常用语 button opens the phrases for a result. */
    private static CommonWordsActivity open() {
        // The plain activity is only a caller: the phrases screen is built from the
        // started-for-result intent that is read back from it on the next lines.
        Activity opinion = Robolectric.buildActivity(Activity.class).setup().get();
        CommonWordsActivity.pick(opinion, 116);
        return Robolectric.buildActivity(CommonWordsActivity.class, shadowOf(opinion).getNextStartedActivityForResult().intent).setup().get();
    }

    private static androidx.appcompat.app.AlertDialog wordDialog(CommonWordsActivity activity) {
        activity.<FEToolbar>findViewById(R.id.toolBar).getRightTextView().performClick();
        // Idling the main looper commits the fragment transaction, so the dialog fragment is
        // attached; taking fragment 0 relies on it being the screen's only fragment.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().getFragments().get(0);
        return (androidx.appcompat.app.AlertDialog) dialog.getDialog();
    }

    /** An empty phrase is not sent; a typed one is added and listed. */
    @Test
    public void phrasesAreListedAndAddedOne() {
        CommonWordsActivity activity = open();
        ListView list = activity.findViewById(R.id.listView);
        StandInServerRule.await(() -> list.getAdapter().getCount() == 3);
        assertEquals("w1<>同意<>1", list.getAdapter().getItem(0));

        // Counting the requests received before the click lets the check below prove that the
        // empty phrase caused no request at all.
        int asked = rule.server.getReceived().size();
        wordDialog(activity).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(asked, rule.server.getReceived().size());

        // A fresh dialog is opened because the first one was already dismissed by its button; the
        // phrase is typed into its field before the positive button is clicked.
        androidx.appcompat.app.AlertDialog alert = wordDialog(activity);
        ((EditText) alert.findViewById(R.id.tvCommonWord)).setText("请审阅");
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        StandInServerRule.await(() -> list.getAdapter().getCount() == 4);
        // Index 3 is the fourth stored record, the phrase just added after the three the server
        // started with.
        assertEquals("请审阅", rule.server.records("common_words").get(3).get("value").getAsString());
    }

    /** A phrase's menu deletes it; the list is loaded again without it. */
    @Test
    public void aPhraseIsDeletedFromItsMenu() {
        CommonWordsActivity activity = open();
        ListView list = activity.findViewById(R.id.listView);
        StandInServerRule.await(() -> list.getAdapter().getCount() == 3);
        View row = list.getAdapter().getView(1, null, list);
        row.findViewById(R.id.ivMore).performClick();
        // Menu item 1 deletes the row shown at position 1, so after the reload the former third
        // phrase moves up to position 1.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        StandInServerRule.await(() -> list.getAdapter().getCount() == 2);
        assertEquals("w3<>已阅<>0", list.getAdapter().getItem(1));
    }
}
