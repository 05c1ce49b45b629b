/*
 * Builds a three-column grid of things to start for the page named in the intent, and opens the
 * chosen item's activity before closing itself. Only the approval page has items, so any other
 * page type shows an empty grid that can only be closed.
 */
package cn.telvobex.feep.commonality;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import cn.telvobex.feep.collaboration.activity.NewCollaborationActivity;
import cn.telvobex.feep.commonality.adapter.MainMenuAdapter;
import cn.telvobex.feep.commonality.bean.MainMenuRecyclerItem;
import cn.telvobex.feep.core.base.component.BaseActivity;
import cn.telvobex.feep.form.FormListActivity;

import com.govparks.parksonline.R;

/**
 * A page of things to start ("menu_dialog_type" names the page; the approval page offers a new
 * collaboration and a new form). Choosing one opens it and closes the page.
 */
public class MainMenuRecyclerViewActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_menu_recyclerview);
    }

    @Override
    public void bindData() {
        String menuType = getIntent().getStringExtra("menu_dialog_type");
        List<MainMenuRecyclerItem> items = new ArrayList<>();
        // The type is compared exactly as written; a null or different extra adds no items.
        if ("appoval_dialog_menu".equals(menuType)) {
            items.add(new MainMenuRecyclerItem(getString(R.string.main_menu_new_collaboration), R.drawable.ic_new_collaboration, NewCollaborationActivity.class));
            items.add(new MainMenuRecyclerItem(getString(R.string.main_menu_new_form), R.drawable.ic_new_form, FormListActivity.class));
        }
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        // The page type goes to the adapter too, along with the items.
        MainMenuAdapter adapter = new MainMenuAdapter(this, recyclerView, items, menuType);
        adapter.setOnMenuItemClickListener(item -> {
            startActivity(new Intent(this, item.target));
            // Closing after starting means back from the opened screen skips this menu.
            finish();
        });
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void bindListener() {
        findViewById(R.id.ivMenuClose).setOnClickListener(v -> finish());
    }
}
