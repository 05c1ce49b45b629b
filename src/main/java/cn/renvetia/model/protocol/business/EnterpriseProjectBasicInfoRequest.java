package cn.renvetia.model.protocol.business;

/**
 * Basic info of a project: the same call and fields as EnterpriseProjectTrackListRequestNew, which stands for it.
 */
public class EnterpriseProjectBasicInfoRequest extends EnterpriseProjectTrackListRequestNew {
}
