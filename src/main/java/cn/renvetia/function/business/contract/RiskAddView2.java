package cn.renvetia.function.business.contract;

/**
 * The add-tool form, told when its files were saved.
 */
public interface RiskAddView2 {
    void onRiskAdded();
}
