/*
 * Switches between two ServiceNewsFragment pages through the toolbar's segment control: segment 0
 * shows the fragment built with "1" and segment 1 the one built with "2". The first page is placed
 * in content_list_wrap in onCreate. Each fragment is created the first time its segment is chosen,
 * and the same instance is reused on later switches. Both fragments are held in fields, so
 * switching back swaps in the existing instance instead of building a new one.
 */
package cn.renvetia.function.servicecenter;

import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

import cn.renvetia.base.BaseYqActivity;
import cn.renvetia.support.view.SegmentView;
import cn.renvetia.support.view.toolbar.YQToolbar;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.FrameListBinding;

public class NewsCenterActivity extends BaseYqActivity {

    private ServiceNewsFragment noticeFragment;
    private ServiceNewsFragment newsFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before content is set, so this comes before
        // super.onCreate and setContentView.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);

        FrameListBinding binding = DataBindingUtil.setContentView(this, R.layout.yq_service_news_center_activity);

        //默认加载公告管理
        noticeFragment = ServiceNewsFragment.newInstance("1");
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.content_list_wrap, noticeFragment);
        transaction.commit();
    }

    @Override
    protected void toolBar(YQToolbar toolbar) {
        super.toolBar(toolbar);
        toolbar.setTitle(getString(R.string.industry_company_info));
        // The initial selection 0 matches the notice fragment placed in onCreate.
        toolbar.showSegmentView("公告管理", "资讯管理", 0);
        toolbar.setSegmentViewClick(new SegmentView.OnSegmentClickListener() {
            @Override
            public void onSegmentClick(View v, int position) {
                switch (position) {
                    case 0:
                        if (noticeFragment == null) {
                            noticeFragment = ServiceNewsFragment.newInstance("1");
                        }
                        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                        // replace removes whichever page is showing, and the kept instance is put
                        // back rather than rebuilt.
                        transaction.replace(R.id.content_list_wrap, noticeFragment);
                        transaction.commit();
                        break;
                    case 1:
                        if (newsFragment == null) {
                            newsFragment = ServiceNewsFragment.newInstance("2");
                        }
                        FragmentTransaction transaction2 = getSupportFragmentManager().beginTransaction();
                        transaction2.replace(R.id.content_list_wrap, newsFragment);
                        transaction2.commit();
                        break;
                }
            }
        });
    }


}
