package cn.telvobex.feep.workplan7;

import cn.telvobex.feep.core.function.FunctionManager;
import cn.telvobex.feep.core.function.Module;
import cn.telvobex.feep.news.NewsBulletinActivity;

import com.govparks.parksonline.R;

/**
 * The work plan module's home: the plans (the list of module 14), searchable; a row opens the plan's detail.
 */
public class PlanMainActivity extends NewsBulletinActivity {

    @Override
    public Module getModule() {
        Module module = FunctionManager.findModule(14);
        return module != null ? module : new Module(14, getString(R.string.module_plan));
    }
}
