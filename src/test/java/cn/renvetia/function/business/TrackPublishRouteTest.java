/*
 * Builds TrackCenterActivity from its createIntent with a project whose id is p7 and type is "1",
 * then taps its toolbar plus. The next started activity must be the publish screen, carrying the
 * same project under the "vo" extra. Building the publish screen from that intent at the end
 * checks that it starts from it.
 */
package cn.renvetia.function.business;

import android.content.Intent;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.renvetia.model.entity.business.BusinessProjectItemVO;
import cn.telvobex.feep.StandInServerRule;

import com.renvetia.yq_parks.R;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The project track centre's "+" opens "/business/track/publish/1" for the project it shows. */
@RunWith(RobolectricTestRunner.class)
public class TrackPublishRouteTest {

    @Rule
    public StandInServerRule rule = new StandInServerRule();

    @Test
    public void addOpensThePublishScreenForTheProject() {
        BusinessProjectItemVO project = new BusinessProjectItemVO();
        project.setId("p7");
        project.setProjectType("1");
        Intent intent = TrackCenterActivity.createIntent(RuntimeEnvironment.getApplication(), project, "");
        TrackCenterActivity center = Robolectric.buildActivity(TrackCenterActivity.class, intent).setup().get();

        center.findViewById(R.id.toolBarRightImageView).performClick();

        Intent publish = shadowOf(center).getNextStartedActivity();
        assertEquals(BusinessTrackPublishActivity.class.getName(), publish.getComponent().getClassName());
        // The project comes back as a parcelable extra, so only its id is compared.
        assertEquals("p7", ((BusinessProjectItemVO) publish.getParcelableExtra("vo")).getId());
        Robolectric.buildActivity(BusinessTrackPublishActivity.class, publish).setup();
    }
}
