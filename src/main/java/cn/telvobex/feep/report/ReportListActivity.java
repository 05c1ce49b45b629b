package cn.telvobex.feep.report;

import cn.telvobex.feep.core.function.FunctionManager;
import cn.telvobex.feep.core.function.Module;
import cn.telvobex.feep.news.NewsBulletinActivity;

import com.govparks.parksonline.R;

/**
 * The report module's home: the reports (the list of module 13), searchable; a row opens its detail.
 */
public class ReportListActivity extends NewsBulletinActivity {

    @Override
    public Module getModule() {
        Module module = FunctionManager.findModule(13);
        return module != null ? module : new Module(13, getString(R.string.module_report));
    }
}
