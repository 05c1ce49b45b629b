/*
 * Hosts a single list fragment in the list_wrap container, chosen by the intent's "type". "source"
 * shows a yearly list that starts at the current year, with the year shown as toolbar text that
 * opens a year picker. "relet" shows the recently relet list with a fixed title. The toolbar is
 * captured in toolBar and then used from onCreate and from the picker callback onDateSet.
 */
package cn.renvetia.function.property;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

import app.ui.utils.StringUtils;

import cn.renvetia.base.BaseYqActivity;
import cn.renvetia.support.view.toolbar.YQToolbar;

import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.FrameLayoutBinding2;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class PropertyBaseWrapActivity extends BaseYqActivity implements View.OnClickListener, OnDateSetListener {

    /**
     * Turns the picked instant into the four-digit year string used both as the fragment's filter
     * and as the toolbar text.
     */
    private SimpleDateFormat yearFormat = new SimpleDateFormat("yyyy");

    public static Intent createIntent(Context context, String type) {
        Intent intent = new Intent(context, PropertyBaseWrapActivity.class);
        intent.putExtra("type", type);

        return intent;
    }

    /**
     * Set only in the "source" case; onDateSet filters it, and the picker that triggers onDateSet
     * is only wired up in that case.
     */
    private PropertySourceListFragment fragment;

    /**
     * Updated with each picked year's time; nothing shown here reads it.
     */
    private Calendar calendar = Calendar.getInstance();

    private TimePickerDialog datePicker;

    /**
     * Assigned in toolBar; onCreate's switch calls methods on it, so toolBar must have run before
     * that switch.
     */
    private YQToolbar toolbar11;

    private String title = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        FrameLayoutBinding2 wrapBinding = DataBindingUtil.setContentView(this, R.layout.yq_base_list_fragment_activity);
        // The current year seeds both the source fragment's first filter and the toolbar text.
        int year = Calendar.getInstance().get(Calendar.YEAR);

        String type = getIntent().getStringExtra("type");


        // type must be non-null; a null String in the switch throws NullPointerException, and an
        // unknown value adds no fragment and sets no title.
        switch (type) {
            case "source":
                fragment = PropertySourceListFragment.newInstance("" + year);
                FragmentTransaction transaction2 = getSupportFragmentManager().beginTransaction();

                transaction2.replace(R.id.list_wrap, fragment);

                transaction2.commit();

                // A non-empty "app_title" extra replaces the default title.
                title = StringUtils.isEmpty(getIntent().getStringExtra("app_title")) ? getString(R.string.property_repair) : getIntent().getStringExtra("app_title");
                toolbar11.setTitle(title);
                toolbar11.setRightText("" + year);
                toolbar11.setRightTextColor(getResources().getColor(R.color.yq_while));
                toolbar11.setRightTextClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A new year-only picker is built on every tap. Its maximum is the current
                        // time, so future years cannot be picked, and its result goes to onDateSet
                        // on this activity.
                        datePicker = new TimePickerDialog.Builder()
                                .setType(Type.YEAR)
                                .setTitleStringId("年份选择")
                                .setMaxMillseconds(System.currentTimeMillis())
                                .setCyclic(false)
                                .setThemeColor(getResources().getColor(R.color.yq_primary))
                                .setCallBack(PropertyBaseWrapActivity.this).build();
                        datePicker.show(getSupportFragmentManager(), "year_month");
                    }
                });

                break;
            case "relet":
                PropertyRecentlyReletListFragment fragment1 = PropertyRecentlyReletListFragment.newInstance();
                FragmentTransaction transaction3 = getSupportFragmentManager().beginTransaction();

                transaction3.replace(R.id.list_wrap, fragment1);

                transaction3.commit();

                title = getString(R.string.property_recently_relet_title);
                toolbar11.setTitle(title);


                break;
        }
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    protected void toolBar(YQToolbar toolbar) {
        super.toolBar(toolbar);

        toolbar11 = toolbar;


    }

    @Override
    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
        Date date = new Date(millseconds);
        if (calendar != null) calendar.setTime(date);

        String type = getIntent().getStringExtra("type");

        switch (type) {
            case "source":
                fragment.filterYear(yearFormat.format(date));
                toolbar11.setRightText(yearFormat.format(date));
                break;
            case "relet":

                break;
        }
    }
}
