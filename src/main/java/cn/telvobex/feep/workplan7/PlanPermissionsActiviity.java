/*
 * Abstract base activity that asks for microphone access through PermissionHelper under request
 * code 115. The system result is forwarded to the helper so it can dispatch to the method tagged
 * with the same code. That method hands control to the subclass's startRecording.
 */
package cn.telvobex.feep.workplan7;

import androidx.annotation.NonNull;

import cn.telvobex.feep.core.base.component.BaseActivity;
import cn.telvobex.feep.core.premission.PermissionGranted;
import cn.telvobex.feep.core.premission.PermissionHelper;

import com.govparks.parksonline.R;

public abstract class PlanPermissionsActiviity extends BaseActivity {

    protected void requestRecordPermission() {
        PermissionHelper.PermissionRequestBuilder builder = PermissionHelper.with(this);
        builder.permissions(new String[]{"android.permission.RECORD_AUDIO"});
        builder.rationaleMessage(getString(R.string.permission_rationale_record));
        // This code must equal the value in @PermissionGranted below; changing only one breaks the
        // link to startRecording.
        builder.requestCode(115);
        builder.request();
    }

    @PermissionGranted(115)
    public void onRecordPermissionGranted() {
        startRecording();
    }

    public abstract void startRecording();

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Without this forwarding the helper never sees the grant, and startRecording is not
        // reached through the annotation.
        PermissionHelper.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }
}
