package cn.renvetia.model.protocol.industry;
public class IndustryFileListRequest extends IndustryBaseListRequest {
    private String target = "getFileList";
}
