/*
 * Opens the part-time wrap screen with the "company" intent and waits for a company row. It then
 * taps that row while this test is subscribed on the default EventBus. The test checks three
 * results: the screen finishes, a toast confirms the switch, and the change event that was posted
 * carries the picked company's id and name.
 */
package cn.renvetia.function.parttimer;

import cn.renvetia.function.Screens;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import cn.renvetia.function.ModuleHomes;
import cn.renvetia.model.entity.eventbus.CompanyChangeEventYq;
import cn.telvobex.feep.StandInServerRule;

import static cn.renvetia.function.Screens.tap;
import static org.junit.Assert.assertEquals;

/**
 * The part-time company switch. Nothing in the code starts it, so it opens with the intent its own
 * code reads ("company").
 */
@RunWith(RobolectricTestRunner.class)
public class ParttimeCompanyTest {

    @Rule
    public StandInServerRule rule = new StandInServerRule();

    /**
     * The subscriber method sets this field. It stays null if no change event is posted, and then
     * the getters at the end of the test throw.
     */
    private CompanyChangeEventYq posted;

    @Subscribe
    public void onCompanyChanged(CompanyChangeEventYq event) {
        posted = event;
    }

    @Test
    public void thePickedCompanyIsSwitchedToAndAnnounced() {
        ParttimerBaseWrapActivity screen = Robolectric.buildActivity(ParttimerBaseWrapActivity.class,
                ParttimerBaseWrapActivity.createIntent(RuntimeEnvironment.getApplication(), "company", "")).setup().get();
        ModuleHomes.awaitText(screen, "蓝海物流有限公司");
        // The test subscribes only after the list is shown, so only events caused by the tap are
        // caught. The finally block unsubscribes even when the wait fails, so the default bus
        // keeps no reference to this test afterwards.
        EventBus.getDefault().register(this);
        try {
            tap(screen.getWindow().getDecorView(), "蓝海物流有限公司");
            // Picking a company closes the screen. The assertions below run only after the screen
            // reports that it is finishing.
            StandInServerRule.await(screen::isFinishing);
        } finally {
            EventBus.getDefault().unregister(this);
        }
        assertEquals("已切换到所选企业", ShadowToast.getTextOfLatestToast());
        assertEquals("yq02", posted.getSelectedCompanyId());
        assertEquals("蓝海物流有限公司", posted.getSelectedCompanyName());
    }
}
