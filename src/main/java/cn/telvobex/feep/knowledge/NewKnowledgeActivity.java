package cn.telvobex.feep.knowledge;

import android.content.Intent;

import cn.telvobex.feep.core.base.views.FEToolbar;
import cn.telvobex.feep.core.function.FunctionManager;
import cn.telvobex.feep.core.function.Module;
import cn.telvobex.feep.news.NewsBulletinActivity;

import com.govparks.parksonline.R;

/**
 * The knowledge module's home: the documents shared with the user (the list of module 35), searchable; a row opens the document's detail.
 * The toolbar leads to the files the user published and to the search of knowledge files.
 */
public class NewKnowledgeActivity extends NewsBulletinActivity {

    @Override
    public Module getModule() {
        Module module = FunctionManager.findModule(35);
        return module != null ? module : new Module(35, getString(R.string.module_knowledge));
    }

    @Override
    protected void toolBar(FEToolbar toolbar) {
        super.toolBar(toolbar);
        toolbar.setRightText(R.string.know_published);
        toolbar.setRightTextClickListener(v -> startActivity(new Intent(this, PubFileListActivity.class)));
        toolbar.setRightIcon(R.drawable.search_grey);
        toolbar.setRightImageClickListener(v -> startActivity(new Intent(this, KnowledgeSearchActivity.class)));
    }
}
