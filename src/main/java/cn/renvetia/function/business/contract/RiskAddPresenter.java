package cn.renvetia.function.business.contract;

import android.content.Intent;

/**
 * Keeps the files chosen for a new risk and saves the risk with them.
 */
public interface RiskAddPresenter {
    /** The attachment picker's result ("extra_local_file"). */
    void handleFileResult(Intent data);

    void save();
}
