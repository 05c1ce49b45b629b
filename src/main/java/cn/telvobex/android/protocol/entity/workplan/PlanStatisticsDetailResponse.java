package cn.telvobex.android.protocol.entity.workplan;

import cn.telvobex.feep.core.network.request.ResponseContent;

import java.util.List;

/**
 * Who submitted the plan of one cycle (havePost), late (postLater) or not at all (noPost), and
 * the cycle ("start,end" or one date).
 */
public class PlanStatisticsDetailResponse extends ResponseContent {

    private String caption;
    private List<String> noPost;
    private List<String> postLater;
    private List<String> havePost;

    public String getCaption() {
        return caption;
    }

    public List<String> getHavePost() {
        return havePost;
    }

    public List<String> getNoPost() {
        return noPost;
    }

    public List<String> getPostLater() {
        return postLater;
    }
}
