package cn.renvetia.model.protocol.ocr;
public class SearchXmghRequest extends OcrBaseRequest {
    private String target = "getSearchXmgh";
}
