/*
 * Carries a track's files and comments, each list beside its own count. The counts are separate
 * Strings, so nothing here ties attaCounts to attaUrlList.size() or commentCounts to
 * commentList.size().
 */
package cn.renvetia.model.protocol.business;

import cn.renvetia.model.entity.business.BusinessCommentVO;
import cn.renvetia.model.entity.business.BusinessFileVO;
import cn.telvobex.feep.core.network.request.ResponseContent;

import java.util.List;

public class EnterpriseTrackDetailBodyResponse extends ResponseContent {
    private String attaCounts;
    private List<BusinessFileVO> attaUrlList;
    private String commentCounts;
    private List<BusinessCommentVO> commentList;

    /**
     * Parse before use, because Integer.parseInt throws NumberFormatException on a null or
     * non-numeric count.
     */
    public String getAttaCounts() {
        return attaCounts;
    }

    public List<BusinessFileVO> getAttaUrlList() {
        return attaUrlList;
    }

    public String getCommentCounts() {
        return commentCounts;
    }

    public List<BusinessCommentVO> getCommentList() {
        return commentList;
    }
}
