package cn.renvetia.model.entity.servicecenter;

import cn.renvetia.model.protocol.servicecenter.ServiceTutorDetailResponse;

/**
 * One row of a tutor's question list: a question (type "0", item set) or a reply to the question
 * above it (type "1", second set).
 */
public class ServiceTutorWrap {

    private String type;
    private ServiceTutorDetailResponse.DetailBean.AskListBean item;
    private ServiceTutorDetailResponse.DetailBean.AskListBean.ReplyListBean second;

    public String getType() {
        return type;
    }

    public ServiceTutorDetailResponse.DetailBean.AskListBean getItem() {
        return item;
    }

    public ServiceTutorDetailResponse.DetailBean.AskListBean.ReplyListBean getSecond() {
        return second;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setItem(ServiceTutorDetailResponse.DetailBean.AskListBean item) {
        this.item = item;
    }

    public void setSecond(ServiceTutorDetailResponse.DetailBean.AskListBean.ReplyListBean second) {
        this.second = second;
    }
}
