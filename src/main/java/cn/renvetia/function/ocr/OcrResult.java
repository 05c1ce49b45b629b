package cn.renvetia.function.ocr;

/**
 * One OCR recognition result as the result row shows it: the recognised text.
 */
public class OcrResult {
    private String result;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
