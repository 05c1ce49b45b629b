package cn.renvetia.model.protocol.ocr;
public class InsertXmghRequest extends OcrBaseRequest {
    private String target = "getInsertXmgh";
}
