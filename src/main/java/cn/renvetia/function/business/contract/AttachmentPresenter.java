package cn.renvetia.function.business.contract;

import android.content.Intent;

/**
 * Keeps the files chosen on the add-tool form and uploads them.
 */
public interface AttachmentPresenter {
    /** The attachment picker's result ("extra_local_file"). */
    void handleAttachmentResult(Intent data);

    void save();
}
