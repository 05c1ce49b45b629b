/*
 * Robolectric tests of the track screens: the track centre filtered by method, a track's detail
 * with comments and replies, publishing a track from a project, and a project's track panorama.
 * Most tests log in as admin, so new comments and tracks carry the writer 园区管理员. The checks read
 * the screen's texts in display order, so neighbouring positions in that list tie a name or date
 * to its comment. They also read the server's business_tracks records after a save.
 */
package cn.renvetia.function.business;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import cn.telvobex.feep.StandInServerRule;
import cn.telvobex.feep.StartTest;

import com.renvetia.yq_parks.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Tracks: the track centre by method (tile 跟踪中心), a track's detail with its comments, and a project's tracks. */
@RunWith(RobolectricTestRunner.class)
public class TrackTest {

    @Rule
    public StandInServerRule rule = new StandInServerRule();

    @Test
    public void listsTracksByMethodAndCommentsOnOne() {
        StartTest.loginAs("admin", "123456");
        BusinessTrackCenterActivity centre = InvestmentPaths.tile(BusinessTrackCenterActivity.class, "跟踪中心");
        InvestmentPaths.await(centre, "签约仪式后走访生产线选址");
        // Each method tab filters the list: after 电话沟通 the visit track is gone, and 上门拜访 brings a
        // visit track back to be opened.
        InvestmentPaths.click(centre, "电话沟通");
        InvestmentPaths.awaitGone(centre, "签约仪式后走访生产线选址");
        InvestmentPaths.click(centre, "上门拜访");
        BusinessTrackDetailActivity detail = InvestmentPaths.tap(centre, BusinessTrackDetailActivity.class, "赴华创总部介绍园区配套政策");
        // Earlier comments show as "writer: text". The detail must also list another comment and
        // the attachment, with no text containing "null".
        List<String> texts = InvestmentPaths.await(detail, "王经理: 已约下周沟通");
        assertTrue(texts.toString(), texts.stream().noneMatch(t -> t.contains("null")));
        assertTrue(texts.toString(), texts.contains("请同步环评进度"));
        assertTrue(texts.toString(), texts.contains("配套政策清单.pdf"));

        // An empty reply is refused with this toast.
        detail.findViewById(R.id.reply_btn).performClick();
        assertEquals("请输入评论内容", ShadowToast.getTextOfLatestToast());
        InvestmentPaths.type(detail, R.id.reply_edt, "下周三带规划方案上门");
        // The day is taken before sending, and the new comment's time must start with it.
        String day = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
        detail.findViewById(R.id.reply_btn).performClick();
        // The input empties once the comment is accepted, so waiting on it orders the checks after
        // the send.
        StandInServerRule.await(() -> ((TextView) detail.findViewById(R.id.reply_edt)).length() == 0);
        // The new comment names its writer (above it) and its time (below it).
        texts = InvestmentPaths.await(detail, "下周三带规划方案上门");
        // In screen order the writer sits at at - 1 and the time at at + 1.
        int at = texts.indexOf("下周三带规划方案上门");
        assertEquals(texts.toString(), "园区管理员", texts.get(at - 1));
        assertTrue(texts.toString(), texts.get(at + 1).startsWith(day));
        // A reply to a comment names its writer too.
        InvestmentPaths.click(detail, "张伟");
        InvestmentPaths.type(detail, R.id.reply_edt, "收到");
        detail.findViewById(R.id.reply_btn).performClick();
        InvestmentPaths.await(detail, "园区管理员: 收到");
        // The project's track list counts the new comment.
        TrackCenterActivity tracks = InvestmentPaths.tap(InvestmentPaths.panorama(), TrackCenterActivity.class, "跟踪阶段");
        texts = InvestmentPaths.await(tracks, "赴华创总部介绍园区配套政策");
        // The project's track list must now count two comments for this track.
        assertTrue(texts.toString(), texts.contains("2 条评论") && !texts.contains("1 条评论"));
    }

    @Test
    public void publishesATrackOfTheProjectAfterAskingForTheMethod() {
        StartTest.loginAs("admin", "123456");
        TrackCenterActivity tracks = InvestmentPaths.tap(InvestmentPaths.panorama(), TrackCenterActivity.class, "跟踪阶段");
        InvestmentPaths.await(tracks, "电话确认用地需求约80亩");
        BusinessTrackPublishActivity publish = InvestmentPaths.plus(tracks, BusinessTrackPublishActivity.class);
        InvestmentPaths.type(publish, R.id.track_describe, "陪同赵总考察人才公寓");
        // Saving without a method is refused with this toast.
        InvestmentPaths.click(publish, "保存");
        assertEquals("请选择跟踪方式", ShadowToast.getTextOfLatestToast());

        InvestmentPaths.awaitAnswer(rule.server, "EnterpriseTrackMethodListRequest");
        publish.findViewById(R.id.track_method).performClick();
        InvestmentPaths.clickInDialog("电话沟通");
        // The pause must exceed the 0.5 s window so this second save counts.
        InvestmentPaths.pause(600); // save taps within 0.5 s count once
        InvestmentPaths.click(publish, "保存");
        // The publish screen finishes after a successful save, and the new track must then appear
        // on the track list.
        StandInServerRule.await(publish::isFinishing);
        List<String> texts = InvestmentPaths.await(tracks, "陪同赵总考察人才公寓");
        assertTrue(texts.toString(), texts.stream().noneMatch(t -> t.contains("null")));
        BusinessTrackDetailActivity detail = InvestmentPaths.tap(tracks, BusinessTrackDetailActivity.class, "陪同赵总考察人才公寓");
        texts = InvestmentPaths.await(detail, "其他评论(0)");
        assertTrue(texts.toString(), texts.contains("园区管理员") && texts.stream().noneMatch(t -> t.contains("null")));
        InvestmentPaths.click(tracks, "跟踪全景");
        texts = InvestmentPaths.await(tracks, "陪同赵总考察人才公寓");
        assertTrue(texts.toString(), texts.stream().noneMatch(t -> t.contains("null")));
        // The new track sits under this month ("MM月", the panorama's label of its yearMonth).
        String month = new java.text.SimpleDateFormat("MM").format(new java.util.Date()) + "月";
        StandInServerRule.await(() -> {
            TextView label = monthOf(tracks.getWindow().getDecorView(), "陪同赵总考察人才公寓");
            return label != null && label.isShown() && month.equals(label.getText().toString());
        });
        // It comes first, and the month is labelled once; the head counts the project's tracks by method.
        texts = InvestmentPaths.await(tracks, "3 次跟进");
        assertTrue(texts.toString(), texts.indexOf("陪同赵总考察人才公寓") < texts.indexOf("赴华创总部介绍园区配套政策"));
        assertEquals(texts.toString(), 1, java.util.Collections.frequency(texts, month));
        assertTrue(texts.toString(), java.util.Collections.indexOfSubList(texts, List.of("2", "电话沟通", "1", "上门拜访")) >= 0);
        assertEquals("P-101", rule.server.records("business_tracks").get(0).get("intentionId").getAsString());
    }

    @Test
    public void aClearedNoticeListNotifiesNobody() {
        StartTest.loginAs("admin", "123456");
        TrackCenterActivity tracks = InvestmentPaths.tap(InvestmentPaths.panorama(), TrackCenterActivity.class, "跟踪阶段");
        BusinessTrackPublishActivity publish = InvestmentPaths.plus(tracks, BusinessTrackPublishActivity.class);
        publish.findViewById(R.id.icon_aite).performClick();
        // A person is picked and then cleared before saving.
        PageRoutesTest.pick(publish, "通知人员", "李娜");
        InvestmentPaths.await(publish, "@李娜");
        publish.findViewById(R.id.clear_user).performClick();

        InvestmentPaths.type(publish, R.id.track_describe, "陪同赵总考察人才公寓");
        InvestmentPaths.awaitAnswer(rule.server, "EnterpriseTrackMethodListRequest");
        publish.findViewById(R.id.track_method).performClick();
        InvestmentPaths.clickInDialog("电话沟通");
        InvestmentPaths.click(publish, "保存");
        StandInServerRule.await(publish::isFinishing);
        JsonObject track = rule.server.records("business_tracks").get(0);
        assertEquals("陪同赵总考察人才公寓", track.get("trackContent").getAsString());
        // The key must be absent from the saved record, not just empty.
        assertFalse(track.toString(), track.has("trackMember"));
    }

    /** The month label of the panorama's row that shows the text, or null. */
    private static TextView monthOf(View view, String text) {
        // Depth-first search in child order: the first content_wrap whose subtree shows the text
        // gives the item_time label found from its parent. If no such view exists, null comes
        // back.
        if (view.getId() == R.id.content_wrap && InvestmentPaths.find(view, text) != null) return ((View) view.getParent()).findViewById(R.id.item_time);
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = monthOf(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void showsTheTrackPanoramaOfAProject() {
        TrackCenterActivity tracks = InvestmentPaths.tap(InvestmentPaths.panorama(), TrackCenterActivity.class, "跟踪阶段");
        InvestmentPaths.await(tracks, "电话确认用地需求约80亩");
        InvestmentPaths.click(tracks, "跟踪全景");
        // The panorama must show both months, 2 follow-ups, one of each method, and no track of
        // another project.
        List<String> texts = InvestmentPaths.await(tracks, "11月");
        assertTrue(texts.toString(), texts.contains("12月"));
        assertTrue(texts.toString(), texts.contains("2 次跟进"));
        assertTrue(texts.toString(), java.util.Collections.indexOfSubList(texts, List.of("1", "电话沟通", "1", "上门拜访")) >= 0);
        assertTrue(texts.toString(), !texts.contains("签约仪式后走访生产线选址"));
        // The head shows no follow state: an unfollowed project's reads no 取消关注.
        BusinessProjectCenterActivity centre = InvestmentPaths.tile(BusinessProjectCenterActivity.class, "项目中心");
        // The second project is opened from the project centre and reaches its panorama with no
        // follow-ups.
        BusinessProjectPanoramaActivity panorama = InvestmentPaths.tap(centre, BusinessProjectPanoramaActivity.class, "跨境电商运营基地");
        tracks = InvestmentPaths.tap(panorama, TrackCenterActivity.class, "跟踪阶段");
        StandInServerRule.awaitAnswers(); // the track methods' tabs are in before the panorama tab replaces them
        InvestmentPaths.click(tracks, "跟踪全景");
        texts = InvestmentPaths.await(tracks, "0 次跟进");
        assertTrue(texts.toString(), !texts.contains("取消关注"));
    }

    @Test
    public void opensTheTrackTimelineOfAFollowedUpProject() {
        BusinessBaseWrapActivity intimacy = InvestmentPaths.tile(BusinessBaseWrapActivity.class, "亲密度分析");
        InvestmentPaths.await(intimacy, "新能源电池研发中心");
        // Tapping a project on the 亲密度分析 screen opens its track timeline in another wrap screen,
        // which must list both of its tracks.
        BusinessBaseWrapActivity timeline = InvestmentPaths.tap(intimacy, BusinessBaseWrapActivity.class, "智能制造产业园项目");
        List<String> texts = InvestmentPaths.await(timeline, "电话确认用地需求约80亩");
        assertTrue(texts.toString(), texts.contains("赴华创总部介绍园区配套政策"));
    }
}
