package cn.telvobex.feep.location;

import cn.telvobex.feep.core.function.FunctionManager;
import cn.telvobex.feep.core.function.Module;
import cn.telvobex.feep.news.NewsBulletinActivity;

import com.govparks.parksonline.R;

/**
 * The sign-in module's home: the user's sign-in records (the list of module 21); a row opens the record.
 */
public class SignInMainTabActivity extends NewsBulletinActivity {

    @Override
    public Module getModule() {
        Module module = FunctionManager.findModule(21);
        return module != null ? module : new Module(21, getString(R.string.module_sign_in));
    }
}
