/*
 * Runs the business-card screens with functions 30, 31 and 37 enabled, opening the card list
 * before each test and waiting for its two cards. Search and detail screens are built by hand from
 * the intent the list started, since Robolectric records started intents without launching them.
 * names() and adapter() read the list adapter's data rather than its views, so the checks hold
 * whichever rows are laid out.
 */
package cn.renvetia.function.ocr;

import cn.renvetia.function.Screens;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cn.renvetia.support.view.toolbar.YQToolbar;
import cn.telvobex.feep.StandInServerRule;
import cn.telvobex.feep.core.function.FunctionManager;

import com.renvetia.yq_parks.R;

import static cn.renvetia.function.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Business cards from their tile (002_010), as the park administrator (function 30): search, add, edit and delete. */
@RunWith(RobolectricTestRunner.class)
public class OcrCardsTest {

    @Rule
    public StandInServerRule rule = new StandInServerRule();

    private OcrMainActivity cards;

    @Before
    public void openTheCards() {
        // The enabled functions are set before the list is built.
        FunctionManager.setEnabledFunctions(Arrays.asList(30, 31, 37));
        cards = Robolectric.buildActivity(OcrMainActivity.class, OcrMainActivity.newIntent(RuntimeEnvironment.getApplication())).setup().get();
        // Every test starts once the list holds exactly two cards.
        StandInServerRule.await(() -> names(cards).size() == 2);
    }

    @Test
    public void searchListsOnlyTheMatchingNames() {
        ((YQToolbar) cards.findViewById(R.id.yq_toolBar)).getRightImageView().performClick();
        // The search screen is built from the intent the toolbar's right icon started.
        OcrSearchActivity search = Robolectric.buildActivity(OcrSearchActivity.class, shadowOf(cards).getNextStartedActivity()).setup().get();
        ((EditText) search.findViewById(R.id.edt_search_ocr)).setText("李");
        // One character of a name narrows the results to a single card.
        StandInServerRule.await(() -> names(search).size() == 1);
        assertEquals("李娜", names(search).get(0));
    }

    @Test
    public void anAddedCardIsListedAndOneWithoutAName() {
        cards.findViewById(R.id.iv_add_ocr).performClick();
        Intent next = shadowOf(cards).getNextStartedActivity();
        OcrDetailActivity form = Robolectric.buildActivity(OcrDetailActivity.class, next).setup().get();
        YQToolbar toolbar = form.findViewById(R.id.yq_toolBar);
        // Saving the empty form shows a dialog. This check runs right after the click, and no
        // insert request has gone out.
        toolbar.getRightTextView().performClick();
        assertTrue(rule.server.getReceived().stream().noneMatch(r -> "getInsertXmgh".equals(r.get("target").getAsString())));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Dismisses the dialog, so the next showing dialog is the save confirmation.
        ShadowDialog.getLatestDialog().dismiss();

        ((EditText) form.findViewById(R.id.edt_ocr_detail_name_value)).setText("王磊");
        ((EditText) form.findViewById(R.id.edt_ocr_detail_company)).setText("远航精密制造有限公司");
        ((EditText) form.findViewById(R.id.edt_ocr_detail_mobile_phone)).setText("13800000003");
        ((EditText) form.findViewById(R.id.edt_ocr_detail_email)).setText("wanglei@example.com");
        toolbar.getRightTextView().performClick();
        // The wait needs a showing AlertDialog, since the dismissed dialog stays the latest until
        // a new one opens.
        StandInServerRule.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming saves the card, and the list then holds the new name.
        StandInServerRule.await(() -> names(cards).contains("王磊"));
    }

    @Test
    public void anEditedCardShowsItsNewCompany() {
        // Tapping a name in the list opens that card's form.
        tap(cards.getWindow().getDecorView(), "李娜");
        OcrDetailActivity form = Robolectric.buildActivity(OcrDetailActivity.class, shadowOf(cards).getNextStartedActivity()).setup().get();
        EditText company = form.findViewById(R.id.edt_ocr_detail_company);
        // Waits until the loaded email is in the form, so the company is changed after the form is
        // filled.
        StandInServerRule.await(() -> "lina@example.com".contentEquals(((EditText) form.findViewById(R.id.edt_ocr_detail_email)).getText()));
        company.setText("蓝海供应链有限公司");
        ((YQToolbar) form.findViewById(R.id.yq_toolBar)).getRightTextView().performClick();
        // Saving closes the form.
        StandInServerRule.await(form::isFinishing);
        // The list's data then holds the edited company.
        StandInServerRule.await(() -> adapter(cards).getDataList().stream().anyMatch(c -> "蓝海供应链有限公司".equals(c.getCompany())));
    }

    @Test
    public void aPickedCardIsDeleted() {
        // After this click, tapping a name picks that card, and the delete view removes it.
        cards.findViewById(R.id.toolBarRight1ImageView).performClick();
        tap(cards.getWindow().getDecorView(), "张伟");
        cards.findViewById(R.id.tv_delete).performClick();
        // Compared with List.of, so both the count and the order of the remaining names matter.
        StandInServerRule.await(() -> names(cards).equals(List.of("李娜")));
    }

    /**
     * Returns the adapter of the first RecyclerView in the window that holds card rows. Fails the
     * test if there is none.
     */
    private static OcrCardListAdapter adapter(android.app.Activity screen) {
        for (RecyclerView list : cn.renvetia.function.Screens.find(screen.getWindow().getDecorView(), RecyclerView.class)) {
            if (list.getAdapter() instanceof OcrCardListAdapter) return (OcrCardListAdapter) list.getAdapter();
        }
        throw new AssertionError("no card list");
    }

    /**
     * A null data list gives an empty list of names.
     */
    private static List<String> names(android.app.Activity screen) {
        List<String> names = new ArrayList<>();
        List<OcrCardListBean> cards = adapter(screen).getDataList();
        if (cards != null) for (OcrCardListBean card : cards) names.add(card.getName());
        return names;
    }
}
