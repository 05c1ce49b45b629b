/*
 * An activity that opens app modules when they are clicked in a four-column grid. A click builds
 * an Intent for the module through ModuleIntentFactory and keeps it in pendingIntent, which
 * survives recreation through the saved state bundle. Modules with two particular hard codes need
 * the camera permission first, and they launch only once the permission helper reports it granted.
 * Intents flagged "startForBack" are started for a result, and results with request codes 100 and
 * 101 open the asset detail screen with the returned "result" string.
 */
package cn.renvetia.base;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.utils.StringUtils;

import cn.telvobex.feep.core.premission.PermissionGranted;
import cn.telvobex.feep.core.premission.PermissionHelper;
import cn.renvetia.function.app.adapter.ModuleAdapter;
import cn.renvetia.function.app.launch.ModuleIntentFactory;
import cn.renvetia.function.asset.AssetDetailActivity;
import cn.renvetia.model.entity.vo.AppModule;

import com.renvetia.yq_parks.R;

import java.util.ArrayList;

public class BaseYqAppActivity extends BaseYqActivity implements ModuleAdapter.OnModuleClickListener {
    /**
     * The intent built by the last module click; it must outlive the permission dialog, because
     * onCameraPermissionGranted launches it later.
     */
    private Intent pendingIntent = null;

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved so that a launch still waiting when the activity is recreated, for example during
        // the permission dialog, keeps its intent.
        outState.putParcelable("pending_intent", pendingIntent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            pendingIntent = savedInstanceState.getParcelable("pending_intent");
        }
    }

    @Override
    public void onModuleClick(AppModule module) {

        if (StringUtils.isNotEmpty(module.getReType())) {
            // A reType of "2" builds a web intent; any other value, and an empty one, builds the
            // plain module intent.
            switch (module.getReType()) {
                case "2":
                    pendingIntent = ModuleIntentFactory.createModuleWebIntent(this, module);
                    break;
                default:
                    pendingIntent = ModuleIntentFactory.createModuleIntent(this, module);
            }
        } else {
            Log.d("dd", String.valueOf(module.getHardCode()));
            pendingIntent = ModuleIntentFactory.createModuleIntent(this, module);
        }

        // This check uses the hard code, not reType, so a camera module can have either kind of
        // intent.
        boolean isCamera = StringUtils.equalsNonEmpty("9_2", module.getHardCode()) || StringUtils.equalsNonEmpty("009_003", module.getHardCode());
        if (isCamera) {
            PermissionHelper.PermissionRequestBuilder builder = PermissionHelper.with(this);
            builder.rationaleMessage(getResources().getString(R.string.permission_rationale_camera));
            builder.permissions(new String[]{Manifest.permission.CAMERA});
            // 113 links this request to onCameraPermissionGranted through its
            // @PermissionGranted(113) annotation.
            builder.requestCode(113);
            builder.request();
        } else if (pendingIntent != null && pendingIntent.getBooleanExtra("startForBack", false)) {
            // A scan started for its result (code from "requestText") answers in onActivityResult.
            startActivityForResult(pendingIntent, pendingIntent.getIntExtra("requestText", 1));
        } else {
            // If the factory returned null, nothing is started.
            if (pendingIntent != null) startActivity(pendingIntent);
        }
    }

    protected void setupRecycler(RecyclerView recyclerView, View mEmptyView) {
        // Here data is only tested for null; the adapter reads the extra again. Without the extra,
        // no adapter is set and mEmptyView keeps the visibility the layout gave it.
        ArrayList data = getIntent().getParcelableArrayListExtra("extra_data");
        if (data != null) {
            recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
            recyclerView.setHasFixedSize(true);
            recyclerView.setNestedScrollingEnabled(false);
            ModuleAdapter adapter = new ModuleAdapter(this, getIntent().getParcelableArrayListExtra("extra_data"));
            adapter.setOnModuleClickListener(this);
            recyclerView.setAdapter(adapter);
            mEmptyView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled results, and results with any request code other than 100 or 101, are ignored.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 100) {
                String result = data.getExtras().getString("result");
                startActivity(AssetDetailActivity.createIntent(this, result));
            } else if (requestCode == 101) {
                String result = data.getExtras().getString("result");
                startActivity(AssetDetailActivity.createCheckIntent(this, result, true));
            }
        }
    }

    @PermissionGranted(113)
    public void onCameraPermissionGranted() {
        // The camera path always starts the intent for a result, whether or not "startForBack" is
        // set, with request code 1 when "requestText" is absent.
        startActivityForResult(pendingIntent, pendingIntent.getIntExtra("requestText", 1));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passing the result on lets PermissionHelper call the method annotated with the matching
        // request code.
        PermissionHelper.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }
}
