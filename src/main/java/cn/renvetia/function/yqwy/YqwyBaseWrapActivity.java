/*
 * Shows one list fragment in R.id.list_wrap, chosen by the "type" extra, and titles the toolbar to
 * match. toolBar is the only place that sets toolbar15, and onCreate uses it right after
 * super.onCreate, so toolBar must have run by then. In "source" mode the toolbar's right text
 * shows a year and opens a year picker. The picked year is sent to SourceListFragment.updateYear
 * and written back to the right text.
 */
package cn.renvetia.function.yqwy;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

import cn.renvetia.base.BaseYqActivity;
import cn.renvetia.support.view.toolbar.YQToolbar;

import app.ui.utils.StringUtils;

import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.renvetia.yq_parks.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 按类型显示来源、退租、续租或合同预警列表
 */
public class YqwyBaseWrapActivity extends BaseYqActivity implements OnDateSetListener {

    public static Intent createIntent(Context context, String type) {
        Intent intent = new Intent(context, YqwyBaseWrapActivity.class);
        intent.putExtra("type", type);
        return intent;
    }

    /**
     * Set only in "source" mode; onDateSet touches it only in that mode, so it is not used while
     * null.
     */
    private SourceListFragment contentFragment;

    private YQToolbar toolbar15;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.yq_base_list_fragment_activity);
        // The source list starts on the current calendar year, turned into text by string
        // concatenation.
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        FragmentTransaction fragmentTransaction;
        String t = getIntent().getStringExtra("type");
        // A null type throws NullPointerException in the switch; an unknown type adds no fragment
        // and leaves the title unset.
        switch (t) {
            case "source":
                contentFragment = SourceListFragment.newInstance(year + "");
                fragmentTransaction = getSupportFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.list_wrap, contentFragment);
                fragmentTransaction.commit();
                // title is declared in this case but shares the switch's scope, so later cases
                // assign and use it without declaring it again.
                String  title = StringUtils.isEmpty(getIntent().getStringExtra("app_title"))
                        ? getString(R.string.property_repair) : getIntent().getStringExtra("app_title");
                toolbar15.setTitle(title);
                toolbar15.setRightText(year + "年");
                toolbar15.setRightTextColor(getResources().getColor(R.color.yq_while));
                // Each tap builds a fresh picker through showYearPicker.
                toolbar15.setRightTextClickListener(v -> showYearPicker(v));
                break;
            case "unrent":
                UnRentListFragment unRentListFragment = UnRentListFragment.newInstance();
                fragmentTransaction = getSupportFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.list_wrap, unRentListFragment);
                fragmentTransaction.commit();
                title = getString(R.string.property_tuizu);
                toolbar15.setTitle(title);
                break;
            case "relet":
                RecentlyReletListFragment reletListFragment = RecentlyReletListFragment.newInstance();
                fragmentTransaction = getSupportFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.list_wrap, reletListFragment);
                fragmentTransaction.commit();
                title = getString(R.string.property_recently_relet_title);
                toolbar15.setTitle(title);
                break;
            case "contact_warn":
                title = getString(R.string.property_contract_warning2);
                toolbar15.setTitle(title);
                fragmentTransaction = getSupportFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.list_wrap, ContractWarnListFragment.newInstance());
                fragmentTransaction.commit();
                break;
            default:
                break;
        }
    }

    private TimePickerDialog datePicker;
    private Calendar calendar = Calendar.getInstance();

    private void showYearPicker(View v) {
        // The picker offers years only, no later than the current time and without wrapping, and
        // reports the choice to onDateSet on this activity.
        TimePickerDialog.Builder builder = new TimePickerDialog.Builder()
                .setType(Type.YEAR)
                .setTitleStringId("年份选择")
                .setMaxMillseconds(System.currentTimeMillis()).setCyclic(false)
                .setThemeColor(getResources().getColor(R.color.yq_primary))
                .setCallBack(this);
        datePicker = builder.build();
        datePicker.show(getSupportFragmentManager(), "year_month");
    }

    @Override
    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
        Date date = new Date(millseconds);
        // The chosen time is formatted as its four-digit year in the zh-CN locale, and that text
        // goes to both the fragment and the right text, followed by "年".
        SimpleDateFormat yearSdf = new SimpleDateFormat("yyyy", new Locale("zh", "CN"));
        if (calendar != null) {
            calendar.setTime(date);
        }
        // Checking the type keeps contentFragment, which is null outside "source" mode, from being
        // dereferenced.
        if (TextUtils.equals(getIntent().getStringExtra("type"), "source")) {
            contentFragment.updateYear(yearSdf.format(date));
            toolbar15.setRightText(yearSdf.format(date) + "年");
        }
    }

    @Override
    protected void toolBar(YQToolbar toolbar) {
        super.toolBar(toolbar);
        // Keeps the toolbar for onCreate and onDateSet.
        toolbar15 = toolbar;

    }

}
