package cn.renvetia.function.cockpit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cn.renvetia.base.BaseYqActivity;
import cn.renvetia.support.view.toolbar.YQToolbar;

import com.renvetia.yq_parks.R;

/**
 * The cockpit module's home (grid code "0_006"). The cockpit has no data of its own here, so the
 * screen shows its title and an empty body.
 */
public class CockpitMainActivity extends BaseYqActivity {

    public static Intent createIntent(Context context) {
        return new Intent(context, CockpitMainActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yq_cockpit_activity);
    }

    @Override
    protected void toolBar(YQToolbar toolbar) {
        super.toolBar(toolbar);
        toolbar.setTitle(R.string.cockpit_module);
    }
}
