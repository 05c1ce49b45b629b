package cn.renvetia.model.protocol.ocr;
public class UpdateXmghRequest extends OcrBaseRequest {
    private String target = "getUpdateXmgh";
}
