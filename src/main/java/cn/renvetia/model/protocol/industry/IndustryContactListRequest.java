package cn.renvetia.model.protocol.industry;
public class IndustryContactListRequest extends IndustryBaseListRequest {
    private String target = "getContactList";
}
