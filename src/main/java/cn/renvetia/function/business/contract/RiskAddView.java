package cn.renvetia.function.business.contract;

/**
 * The add-risk form, as its presenter reads and answers it.
 */
public interface RiskAddView {
    String getSourceText();

    String getDescriptionText();

    String getRiskLevelText();

    String getContactText();

    String getRemarkText();

    /** The risk was saved. */
    void onSaveSuccess();

    /** The save did not go through; the form stays as it was. */
    void onDismissed();
}
