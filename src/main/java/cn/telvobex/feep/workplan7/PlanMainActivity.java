package cn.telvobex.feep.workplan7;

import cn.telvobex.feep.core.base.views.FEToolbar;
import cn.telvobex.feep.core.function.FunctionManager;
import cn.telvobex.feep.core.function.Module;
import cn.telvobex.feep.news.NewsBulletinActivity;

import com.govparks.parksonline.R;

/**
 * The work plan module's home: the plans (the list of module 14), searchable; a row opens the plan's detail.
 * The toolbar opens the work plan screens (received and sent plans, submission rules, unsent plans).
 */
public class PlanMainActivity extends NewsBulletinActivity {

    @Override
    public Module getModule() {
        Module module = FunctionManager.findModule(14);
        return module != null ? module : new Module(14, getString(R.string.module_plan));
    }

    @Override
    protected void toolBar(FEToolbar toolbar) {
        super.toolBar(toolbar);
        toolbar.setRightText(R.string.plan_main_entry);
        toolbar.setRightTextClickListener(v -> Plan7MainActivity.Companion.start(this));
    }
}
