package cn.telvobex.feep.commonality;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;

import androidx.fragment.app.DialogFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.telvobex.feep.StandInServerRule;
import cn.telvobex.feep.core.base.views.FEToolbar;

import com.renvetia.yq_parks.R;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The common phrases screen against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class CommonWordsTest {

    @Rule
    public StandInServerRule rule = new StandInServerRule();

    @Test
    public void phrasesAreListedAndAddedOne() {
        CommonWordsActivity activity = Robolectric.buildActivity(CommonWordsActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.listView);
        StandInServerRule.await(() -> list.getAdapter().getCount() == 3);
        assertEquals("w1<>同意<>1", list.getAdapter().getItem(0));

        activity.<FEToolbar>findViewById(R.id.toolBar).getRightTextView().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().getFragments().get(0);
        androidx.appcompat.app.AlertDialog alert = (androidx.appcompat.app.AlertDialog) dialog.getDialog();
        ((EditText) alert.findViewById(R.id.tvCommonWord)).setText("请审阅");
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        StandInServerRule.await(() -> list.getAdapter().getCount() == 4);
        assertEquals("请审阅", rule.server.records("common_words").get(3).get("value").getAsString());
    }
}
