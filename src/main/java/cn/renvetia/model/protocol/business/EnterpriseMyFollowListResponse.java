package cn.renvetia.model.protocol.business;

/**
 * 描述： 我关注的项目列表
 * <p>
 * Same body as EnterpriseProjectListResponse (a list of BusinessProjectItemVO), so it takes it from
 * there.
 */
public class EnterpriseMyFollowListResponse extends EnterpriseProjectListResponse {
}
