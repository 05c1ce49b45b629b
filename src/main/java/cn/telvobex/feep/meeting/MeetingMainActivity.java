package cn.telvobex.feep.meeting;

import cn.telvobex.feep.core.function.FunctionManager;
import cn.telvobex.feep.core.function.Module;
import cn.telvobex.feep.news.NewsBulletinActivity;

import com.govparks.parksonline.R;

/**
 * The meeting module's home: the user's meetings (the list of module 9), searchable; a row opens the meeting's detail.
 */
public class MeetingMainActivity extends NewsBulletinActivity {

    @Override
    public Module getModule() {
        Module module = FunctionManager.findModule(9);
        return module != null ? module : new Module(9, getString(R.string.module_meeting));
    }
}
