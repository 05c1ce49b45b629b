package cn.renvetia.model.entity.eventbus;

/**
 * Carries the text of a scanned code (a meter box id) to the meter reading screens.
 */
public class ScanResultEvent {

    private String result;

    public ScanResultEvent(String result) {
        this.result = result;
    }

    public String getResult() {
        return result;
    }
}
