package cn.telvobex.feep.main.modules;

import android.os.Bundle;

import cn.squirtlez.frouter.annotations.Route;
import cn.telvobex.feep.core.base.component.BaseActivity;

import com.govparks.parksonline.R;

/**
 * The office suite opened from the park's app grid: its module page on a screen of its own.
 */
@Route("/main/module/activity")
public class MainModuleActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_module);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.layoutMainModule, new MainModuleFragment()).commit();
        }
    }
}
