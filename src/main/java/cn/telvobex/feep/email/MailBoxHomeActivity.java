package cn.telvobex.feep.email;

import cn.squirtlez.frouter.annotations.Route;
import cn.telvobex.feep.core.base.views.FEToolbar;
import cn.telvobex.feep.core.function.FunctionManager;
import cn.telvobex.feep.core.function.Module;
import cn.telvobex.feep.news.NewsBulletinActivity;

import com.govparks.parksonline.R;

/**
 * The mail module's home: the inbox (the list of module 46), searchable; a row opens the mail, and
 * the toolbar writes a new one.
 */
@Route("/mail/home")
public class MailBoxHomeActivity extends NewsBulletinActivity {

    @Override
    public Module getModule() {
        Module module = FunctionManager.findModule(46);
        return module != null ? module : new Module(46, getString(R.string.module_mail));
    }

    /** The toolbar also writes a new mail. */
    @Override
    protected void toolBar(FEToolbar toolbar) {
        super.toolBar(toolbar);
        toolbar.setRightText(R.string.lbl_message_title_new_mail);
        toolbar.setRightTextClickListener(v -> startActivity(EmailComposeActivity.createIntent(this, null, null, null, null)));
    }
}
