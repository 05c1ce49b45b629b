package cn.telvobex.feep.knowledge;

import cn.telvobex.feep.core.function.FunctionManager;
import cn.telvobex.feep.core.function.Module;
import cn.telvobex.feep.news.NewsBulletinActivity;

import com.govparks.parksonline.R;

/**
 * The knowledge module's home: the documents shared with the user (the list of module 35), searchable; a row opens the document's detail.
 */
public class NewKnowledgeActivity extends NewsBulletinActivity {

    @Override
    public Module getModule() {
        Module module = FunctionManager.findModule(35);
        return module != null ? module : new Module(35, getString(R.string.module_knowledge));
    }
}
