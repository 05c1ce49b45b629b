/*
 * Hosts a parttimer screen chosen by the "type" extra that createIntent writes. For "company" it
 * puts a ParttimeCompanyFragment into R.id.list_wrap and titles the toolbar; any other type leaves
 * the container empty. The toolbar field is filled by the toolBar override, and onCreate needs
 * that call to have happened before it sets the title.
 */
package cn.renvetia.function.parttimer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

import cn.renvetia.base.BaseYqActivity;
import cn.renvetia.support.view.toolbar.YQToolbar;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.FrameLayoutBinding2;

public class ParttimerBaseWrapActivity extends BaseYqActivity {

    private String moduleTitle = "";

    /**
     * Both values travel as string extras under the keys "type" and "id", which onCreate reads
     * back.
     */
    public static Intent createIntent(Context context, String type, String id) {
        Intent intent = new Intent(context, ParttimerBaseWrapActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("id", id);
        return intent;
    }
    YQToolbar toolbar;
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayoutBinding2 frameLayoutBinding = DataBindingUtil.setContentView(this, R.layout.yq_base_list_fragment_activity);
        getIntent().getStringExtra("id");
        String type = getIntent().getStringExtra("type");
        // Switching on a String needs a non-null type, so callers must supply it, as createIntent
        // does.
        switch (type) {
            case "company":
                // 企业切换
                ParttimeCompanyFragment pcf = ParttimeCompanyFragment.newInstance();
                FragmentTransaction fragmentTransaction1 = getSupportFragmentManager().beginTransaction();
                fragmentTransaction1.replace(R.id.list_wrap, pcf);
                fragmentTransaction1.commit();
                moduleTitle = getString(R.string.parttimer_module);
                // toolbar is non-null here only if toolBar(...) has already run during
                // super.onCreate.
                toolbar.setTitle(moduleTitle);
                break;
        }
    }

    @Override protected void toolBar(YQToolbar toolbar) {
        super.toolBar(toolbar);
        this.toolbar = toolbar;
    }
}
