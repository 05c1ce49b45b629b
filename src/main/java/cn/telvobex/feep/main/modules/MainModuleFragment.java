/*
 * Shows the office modules of the signed-in user's menu. Each resume rebuilds the quick-entry grid
 * and the module grid from FunctionManager and the module repository, and refreshes the company
 * name. The company comes from CompanyStore when one was picked, else from the user's department
 * in DepartmentService, whose loading is waited for once. Taps on either grid open the module's
 * screen, looked up by menu id.
 */
package cn.telvobex.feep.main.modules;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import cn.telvobex.feep.addressbook.department.DepartmentService;
import cn.telvobex.feep.addressbook.model.Department;
import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.core.function.AppMenu;
import cn.telvobex.feep.core.function.FunctionManager;
import cn.telvobex.feep.core.function.ModuleRepository;
import cn.telvobex.feep.core.function.QuickEntry;

import com.govparks.parksonline.R;

/**
 * The office suite's modules: the user's quick entries on the coloured header and every module of
 * the user's menu in a grid. A tap opens the module's screen with its id. The header names the
 * company the user works in; a tap on it lists the companies and the pick is kept (CompanyStore).
 */
public class MainModuleFragment extends Fragment {

    private RecyclerView moduleList;
    private GridView shortcutGrid;
    private ModuleAdapter moduleAdapter;
    private TextView companyView;

    /**
     * The header is coloured, so the bar takes the header's colour with light icons.
     */
    public boolean isDarkStatusBar() {
        return false;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main_module, container, false);
        shortcutGrid = view.findViewById(R.id.gvShortcut);
        moduleList = view.findViewById(R.id.recyclerView);
        // Four modules per row.
        moduleList.setLayoutManager(new GridLayoutManager(getContext(), 4));
        moduleAdapter = new ModuleAdapter(getContext(), CoreZygote.getLoginUserServices().getServerAddress());
        moduleAdapter.setClickListener((position, menu) -> openModule(menu));
        moduleList.setAdapter(moduleAdapter);
        shortcutGrid.setOnItemClickListener((parent, v, position, id) -> openModule((AppMenu) parent.getItemAtPosition(position)));
        companyView = view.findViewById(R.id.tvCompany);
        companyView.setOnClickListener(this::selectCompany);
        // The organisation may still be loading. Once it has loaded, the name is shown again, but
        // only while the fragment is attached, since the callback may come after it has left.
        DepartmentService.getInstance().whenLoaded(() -> {
            if (isAdded()) showCompany();
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebuilt on every resume, so menu and company changes made elsewhere show when the user
        // returns.
        showMenus();
        showCompany();
    }

    /** The picked company, else the company of the user's department. */
    private Department currentCompany() {
        // A picked company wins; otherwise the user's department is found and its top department
        // is used. If the user has no department, the result is null and the header shows no name.
        if (CompanyStore.INSTANCE.getCompany() != null) return CompanyStore.INSTANCE.getCompany();
        DepartmentService departments = DepartmentService.getInstance();
        Department department = departments.getUserDepartment(CoreZygote.getLoginUserServices().getUserId());
        return department == null ? null : departments.getTopDepartment(department.deptId);
    }

    private void showCompany() {
        Department company = currentCompany();
        companyView.setText(company == null ? null : company.name);
    }

    private void selectCompany(View anchor) {
        DepartmentSelectPopup popup = new DepartmentSelectPopup(getContext());
        popup.setDepartments(DepartmentService.getInstance().getCompanies());
        popup.setSelectedDepartment(currentCompany());
        popup.setOnDepartmentSelected(company -> {
            // The pick is set on the store and passed to its save method, then shown at once.
            CompanyStore.INSTANCE.setCompany(company);
            CompanyStore.INSTANCE.saveCompany(company);
            showCompany();
            // The listener is a Kotlin function returning Unit, so the Java lambda must return
            // Unit.INSTANCE.
            return kotlin.Unit.INSTANCE;
        });
        popup.showAtAnchor(anchor);
    }

    private void showMenus() {
        ModuleRepository repository = FunctionManager.getDefinedModuleRepository();
        List<AppMenu> menus = FunctionManager.getAppMenus();
        List<AppMenu> shortcuts = new ArrayList<>();
        for (AppMenu menu : menus) {
            // An imageRes of 0 means the menu has no icon yet, and the repository's -1 for an
            // unknown module becomes the generic icon. The menu object itself is changed, so later
            // passes over the same object skip the lookup.
            if (menu.imageRes == 0) {
                int imageRes = repository.getImageRes(menu.menuId);
                menu.imageRes = imageRes == -1 ? R.drawable.ic_unknown : imageRes;
            }
            QuickEntry quick = repository.getQuickMenuItem(menu.menuId);
            // A module with a quick entry gets a separate copy for the header that carries the
            // quick entry's image, so the module grid's icon is left unchanged.
            if (quick != null) {
                AppMenu shortcut = new AppMenu();
                shortcut.menuId = menu.menuId;
                shortcut.menu = menu.menu;
                shortcut.icon = menu.icon;
                shortcut.imageRes = quick.imageRes;
                shortcuts.add(shortcut);
            }
        }
        shortcutGrid.setAdapter(new ShortCutAdapter(getContext(), shortcuts));
        // With no quick entries, the header grid is hidden.
        shortcutGrid.setVisibility(shortcuts.isEmpty() ? View.GONE : View.VISIBLE);
        moduleAdapter.setMenus(menus);
    }

    private void openModule(AppMenu menu) {
        // The screen class is looked up by menu id, and the module's id and name go with it as
        // extras.
        Intent intent = new Intent(getContext(), FunctionManager.getActivityClass(menu.menuId));
        intent.putExtra("moduleId", menu.menuId);
        intent.putExtra("titleName", menu.menu);
        startActivity(intent);
    }
}
