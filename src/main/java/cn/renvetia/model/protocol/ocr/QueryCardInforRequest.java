package cn.renvetia.model.protocol.ocr;

/**
 * Asks for one card's details by id, or, sent with a photo and the recognition key and secret,
 * for the details read from that photo (QueryCardInforResponse).
 */
public class QueryCardInforRequest extends OcrBaseRequest {
    private String target = "getQueryCardInfor";
    private String id;
    private String key;
    private String secret;

    public void setId(String id) {
        this.id = id;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setSecret(String secret) {
        this.secret = secret;
    }
}
