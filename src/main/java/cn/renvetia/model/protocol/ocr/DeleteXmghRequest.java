package cn.renvetia.model.protocol.ocr;

/**
 * Deletes business cards; ids are comma-separated.
 */
public class DeleteXmghRequest extends OcrBaseRequest {
    private String target = "getDeleteXmgh";
    private String ids;

    public void setIds(String ids) {
        this.ids = ids;
    }
}
