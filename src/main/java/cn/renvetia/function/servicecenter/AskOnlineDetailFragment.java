/*
 * Loads one online consultation and turns it into rows for ServiceAskAdapter. The first row is a
 * header of type 8 copied from the detail's own fields, followed by one row of type 9 per reply.
 * The consultation key comes from the host activity's "key" extra, and the reply bean of the last
 * reply row is marked as the last one.
 */
package cn.renvetia.function.servicecenter;

import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseListFragment2;
import cn.renvetia.function.servicecenter.adapter.ServiceAskAdapter;
import cn.renvetia.model.entity.servicecenter.ServiceAskWrap;
import cn.renvetia.model.protocol.servicecenter.ServiceAskOnlineDetailRequest;
import cn.renvetia.model.protocol.servicecenter.ServiceAskOnlineDetailResponse;
import cn.renvetia.support.view.swiperefresh.BaseRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

public class AskOnlineDetailFragment extends BaseListFragment2 {
    private ServiceAskOnlineDetailRequest request;
    private ServiceAskAdapter adapter;
    /**
     * Holds the most recently parsed response.
     */
    private ServiceAskOnlineDetailResponse response;

    @Override
    public BaseRecyclerAdapter createAdapter() {
        adapter=new ServiceAskAdapter(getActivity());
        return adapter;
    }

    @Override
    public RequestContent createListRequest() {
        // Built once with the key from the host intent, so refreshes resend the same request.
        if(request==null){
            request=new ServiceAskOnlineDetailRequest();
            request.setAskKey(getActivity().getIntent().getStringExtra("key"));
        }
        return request;
    }

    @Override
    public Class<? extends ResponseContent> getListResponseClass() {
        return ServiceAskOnlineDetailResponse.class;
    }

    @Override
    public List parseList(ResponseContent responseContent) {
        response= (ServiceAskOnlineDetailResponse) responseContent;
        ServiceAskOnlineDetailResponse.DetailBean detail=response.getDetail();
        List<ServiceAskWrap> data=new ArrayList<>();
        ServiceAskWrap serviceAskWrap=new ServiceAskWrap();
        serviceAskWrap.setMasterKey(detail.getMasterKey());
        serviceAskWrap.setUserName(detail.getUserName());
        serviceAskWrap.setContent(detail.getContent());
        serviceAskWrap.setHaveDatas(detail.getHaveDatas());
        serviceAskWrap.setTitle(detail.getTitle());
        serviceAskWrap.setIsReply(detail.getIsReply());
        serviceAskWrap.setCreatTime(detail.getCreatTime());
        serviceAskWrap.setType(8);
        data.add(serviceAskWrap);
        // With no replies the list is only the header, and the last-one step below is skipped;
        // that step reads getReplyBean, which only reply rows are built from. Three replies give
        // 8, 9, 9, 9 with the third flagged.
        if(detail.getReplyList()==null||detail.getReplyList().size()==0)
            return data;
        for(ServiceAskOnlineDetailResponse.DetailBean.ReplyListBean replyListBean:detail.getReplyList()){
            ServiceAskWrap wrap=new ServiceAskWrap(replyListBean);
            wrap.setType(9);
            data.add(wrap);
        }
        data.get(data.size()-1).getReplyBean().setLastOne(true);
        return data;
    }
}
