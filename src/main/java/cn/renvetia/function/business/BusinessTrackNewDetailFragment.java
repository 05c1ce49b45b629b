/*
 * Loads one follow-up's details with two requests: a head request for the header and a body
 * request for the rows. parseList flattens the body into wrapper rows with codes 5, 6, 8, 9 and
 * 10. The attachment separator comes first, then an optional attachment block, then the comment
 * separator, then each comment followed by its replies. onListLoaded binds the head response to
 * the adapter's header. trackId is read from the host activity's "trackId" extra, and paging is
 * turned off.
 */
package cn.renvetia.function.business;

import android.text.TextUtils;

import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.telvobex.feep.media.attachments.bean.Attachment;
import cn.telvobex.feep.media.attachments.bean.NetworkAttachment;
import cn.telvobex.feep.media.common.FileIcons;
import cn.renvetia.base.BaseListFragment2;
import cn.renvetia.function.business.adapter.BusinessTrackDetailAdapter;
import cn.renvetia.model.entity.business.BusinessCommentVO;
import cn.renvetia.model.entity.business.BusinessFileVO;
import cn.renvetia.model.entity.business.BusinessReplyVO;
import cn.renvetia.model.entity.business.BusinessTrackWrapVO;
import cn.renvetia.model.protocol.business.EnterpriseTrackDetailBodyRequest;
import cn.renvetia.model.protocol.business.EnterpriseTrackDetailBodyResponse;
import cn.renvetia.model.protocol.business.EnterpriseTrackDetailHeadRequest;
import cn.renvetia.model.protocol.business.EnterpriseTrackDetailHeadResponse;
import cn.renvetia.support.view.swiperefresh.BaseRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

public class BusinessTrackNewDetailFragment extends BaseListFragment2 { //跟进的列表页

    private String trackId;
    private EnterpriseTrackDetailHeadResponse headResponse;
    /**
     * Set in createAdapter; getAdapter returns null before that.
     */
    private BusinessTrackDetailAdapter trackDetailAdapter;


    /**
     * Skips null entries and entries with an empty path, so [valid, null, empty path] yields one
     * attachment. The wrapper is returned even if every entry was skipped. Each attachment's id is
     * the file's task id.
     */
    private BusinessTrackWrapVO wrapAttachments(List<BusinessFileVO> attaUrlList) {
        BusinessTrackWrapVO vo = new BusinessTrackWrapVO(6);
        List attachments = new ArrayList<>();
        for (BusinessFileVO fileVO : attaUrlList) {
            if (fileVO == null || TextUtils.isEmpty(fileVO.getAttaUrlPath())) continue;
            Attachment attachment = new NetworkAttachment();
            attachment.path = fileVO.getAttaUrlPath();
            attachment.type = FileIcons.getFileTypeCode(fileVO.getAttaType());
            attachment.name = fileVO.getAttaName();
            attachment.setId(fileVO.getTaskId());
            attachments.add(attachment);
        }
        vo.setAttachments(attachments);
        return vo;
    }

    @Override
    protected void onBeforeCreateView() {
        super.onBeforeCreateView();
        if (getActivity() != null && getActivity().getIntent() != null) {
            // If there is no activity or intent, trackId stays null and both requests are built
            // with null.
            trackId = getActivity().getIntent().getStringExtra("trackId");
        }
        // The detail is one page, so no further loads are offered.
        setHasMore(false);
    }

    public BusinessTrackDetailAdapter getAdapter() {
        return trackDetailAdapter;
    }

    @Override
    protected RequestContent createInitRequest() {
        return new EnterpriseTrackDetailHeadRequest(trackId);
    }

    @Override
    protected Class<? extends ResponseContent> getInitResponseClass() {
        return EnterpriseTrackDetailHeadResponse.class;
    }

    @Override
    public BaseRecyclerAdapter createAdapter() {
        return trackDetailAdapter = new BusinessTrackDetailAdapter(getActivity(), getChildFragmentManager());
    }

    @Override
    public RequestContent createListRequest() {
        return new EnterpriseTrackDetailBodyRequest(trackId);
    }

    @Override
    public Class<? extends ResponseContent> getListResponseClass() {
        return EnterpriseTrackDetailBodyResponse.class;
    }

    @Override
    public List parseList(ResponseContent response) {
        // Example: a body with 2 attachments and 1 comment that has 2 replies gives rows 5, 6, 8,
        // 9, 10, 10. A body with no attachments and no comments gives only the two separators.
        List<BusinessTrackWrapVO> wraps = new ArrayList<>();
        EnterpriseTrackDetailBodyResponse bodyResponse = (EnterpriseTrackDetailBodyResponse) response;
        BusinessTrackWrapVO separatorVo = new BusinessTrackWrapVO(5);
        // The counts shown come from the response's count fields, not from the list sizes.
        separatorVo.setAccachement_count(bodyResponse.getAttaCounts());  //附件个数
        wraps.add(separatorVo);
        //添加文件
        if (bodyResponse.getAttaUrlList() != null && bodyResponse.getAttaUrlList().size() != 0) {
            wraps.add(wrapAttachments(bodyResponse.getAttaUrlList()));
        }
        BusinessTrackWrapVO separatorVo2 = new BusinessTrackWrapVO(8);
        separatorVo2.setComnent_count(bodyResponse.getCommentCounts()); //评论个数
        wraps.add(separatorVo2);
        if (bodyResponse.getCommentList() != null && bodyResponse.getCommentList().size() != 0) {
            for (BusinessCommentVO commentVO : bodyResponse.getCommentList()) {
                BusinessTrackWrapVO commentVo = new BusinessTrackWrapVO(9);
                commentVo.setCommentVO(commentVO);  //评论
                wraps.add(commentVo);
                if (commentVO.getReplyList() != null && commentVO.getReplyList().size() != 0) {
                    for (BusinessReplyVO replyVO : commentVO.getReplyList()) {
                        BusinessTrackWrapVO replyVo = new BusinessTrackWrapVO(10);
                        replyVo.setReplyVO(replyVO);  //评论的回复
                        wraps.add(replyVo);
                    }
                }
            }
        }
        return wraps;
    }

    @Override
    protected void onListLoaded(ResponseContent headContent) {
        // The parameter is the head response; the adapter must already exist for its header to be
        // bound.
        headResponse = (EnterpriseTrackDetailHeadResponse) headContent;
        trackDetailAdapter.bindHeader(headResponse);
    }
}
