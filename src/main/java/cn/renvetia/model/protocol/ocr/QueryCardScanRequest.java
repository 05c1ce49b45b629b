package cn.renvetia.model.protocol.ocr;

/**
 * Asks for the card-scan quota and the recognition service's key and secret (QueryCardScanResponse).
 */
public class QueryCardScanRequest extends OcrBaseRequest {
    private String target = "getQueryCardScan";
}
