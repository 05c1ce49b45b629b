/*
 * Hosts one business list fragment chosen by the intent's "type" extra, placing it in the
 * list_wrap container and setting a matching toolbar title. The track, contact, competitor and
 * risk types need a BusinessProjectItemVO under "item" and pass its data to their fragment. These
 * four types also show an add icon whose click, handled in onClick, opens the matching add or
 * publish screen for that project. The intimacy and main-info types need no project; main-info
 * instead reads "item" as a string code that picks both the fragment's data and the title. The
 * toolbar field is filled by the toolBar callback and used from onCreate.
 */
package cn.renvetia.function.business;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

import app.ui.utils.StringUtils;

import cn.squirtlez.frouter.FRouter;
import cn.renvetia.base.BaseYqActivity;
import cn.renvetia.model.entity.business.BusinessProjectItemVO;
import cn.renvetia.support.view.toolbar.YQToolbar;

import com.renvetia.yq_parks.R;

public class BusinessBaseWrapActivity extends BaseYqActivity implements View.OnClickListener {

    /**
     * This field is set by toolBar(). onCreate dereferences it, so that callback must already have
     * run during super.onCreate before the switch.
     */
    private YQToolbar toolbar;
    /**
     * Holds the project read from the "item" extra for the four project types; onClick hands it to
     * the add screens.
     */
    private BusinessProjectItemVO projectItem;

    public static Intent createTypeIntent(Context context, String type) {
        Intent intent = new Intent(context, BusinessBaseWrapActivity.class);
        intent.putExtra("type", type);
        return intent;
    }

    public static Intent createItemIntent(Context context, String type, BusinessProjectItemVO vo) {
        Intent intent = new Intent(context, BusinessBaseWrapActivity.class);
        intent.putExtra("item", vo);
        intent.putExtra("type", type);
        return intent;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.yq_base_list_fragment_activity);
        // Without an intent, the activity stays on the empty layout with no fragment.
        if (getIntent() == null) {
            return;
        }
        // Both factory methods set "type", and a missing one would make the String switch throw
        // NullPointerException. An unknown type leaves the container empty.
        String type = getIntent().getStringExtra("type");
        switch (type) {
            case "track_timeline":
                //追踪
                if (getIntent().getExtras() != null) {
                    // The project is read through the extras bundle and cast. If the extra is
                    // absent, projectItem stays null and this type shows nothing.
                    projectItem = (BusinessProjectItemVO) getIntent().getExtras().get("item");
                }
                if (projectItem != null) {
                    ProjectTrackFragment fragment = ProjectTrackFragment.newInstance(projectItem, true);
                    FragmentTransaction event = getSupportFragmentManager().beginTransaction();
                    // replace swaps any fragment already in list_wrap for this one.
                    event.replace(R.id.list_wrap, fragment);
                    event.commit();
                    String title = getString(R.string.business_project_follow_list);
                    toolbar.setTitle(title);
                    toolbar.setRightIcon(getResources().getDrawable(R.drawable.icon_toolbar_add));
                    toolbar.setRightImageClickListener(this);
                }
                break;
            case "contact":
                //联系人
                if (getIntent().getExtras() != null) {
                    projectItem = (BusinessProjectItemVO) getIntent().getExtras().get("item");
                }
                if (projectItem != null) {
                    // The contact and competitor lists are keyed by the project's type and id
                    // rather than the whole item.
                    ContactListFragment fragment = ContactListFragment.newInstance(projectItem.getProjectType(), projectItem.getId());
                    FragmentTransaction event = getSupportFragmentManager().beginTransaction();
                    event.replace(R.id.list_wrap, fragment);
                    event.commit();
                    String title = getString(R.string.business_project_contactinfo);
                    toolbar.setTitle(title);
                    toolbar.setRightIcon(getResources().getDrawable(R.drawable.icon_toolbar_add));
                    toolbar.setRightImageClickListener(this);
                }
                break;
            case "competitor":
                if (getIntent().getExtras() != null) {
                    projectItem = (BusinessProjectItemVO) getIntent().getExtras().get("item");
                }
                if (projectItem != null) {
                    CompetitorListFragment fragment = CompetitorListFragment.newInstance(projectItem.getProjectType(), projectItem.getId());
                    FragmentTransaction event = getSupportFragmentManager().beginTransaction();
                    event.replace(R.id.list_wrap, fragment);
                    event.commit();
                    String title = getString(R.string.business_project_rival);
                    toolbar.setTitle(title);
                    toolbar.setRightIcon(getResources().getDrawable(R.drawable.icon_toolbar_add));
                    toolbar.setRightImageClickListener(this);
                }

                break;
            case "intimacy":
                // This type needs no project, and the title falls back to the intimacy label
                // unless "app_title" is non-empty.
                BusinessIntimacyFragment fragment = BusinessIntimacyFragment.newInstance();
                FragmentTransaction event = getSupportFragmentManager().beginTransaction();
                event.replace(R.id.list_wrap, fragment);
                event.commit();
                String title = StringUtils.isEmpty(getIntent().getStringExtra("app_title")) ? getString(R.string.business_intimacy_analyse) : getIntent().getStringExtra("app_title");
                toolbar.setTitle(title);
                break;
            case "mainInfoList":
                // Here "item" is a string code, not a project, and neither factory method stores
                // it that way, so callers must add it themselves. The same code goes to the
                // fragment and picks the title.
                BusinessMainInfoFragment businessMainInfoFragment = BusinessMainInfoFragment.newInstance(getIntent().getStringExtra("item"));
                FragmentTransaction businessEvent = getSupportFragmentManager().beginTransaction();
                businessEvent.replace(R.id.list_wrap, businessMainInfoFragment);
                businessEvent.commit();
                String banTitle = "";
                // A missing code makes this switch throw NullPointerException. Codes "0" to "5"
                // each select a title, and any other value leaves the title empty.
                switch (getIntent().getStringExtra("item")) {
                    case "0":
                        banTitle = getString(R.string.business_follow_close_count);
                        break;
                    case "1":
                        banTitle = getString(R.string.business_follow_count);
                        break;
                    case "2":
                        banTitle = getString(R.string.business_intention_mon);
                        break;
                    case "3":
                        banTitle = getString(R.string.business_sign_mon);
                        break;
                    case "4":
                        banTitle = getString(R.string.business_intention_year);
                        break;
                    case "5":
                        banTitle = getString(R.string.business_sign_year);
                        break;
                }
                toolbar.setTitle(banTitle);
                break;
            case "risk":
                //风险列表
                if (getIntent().getExtras() != null) {
                    projectItem = (BusinessProjectItemVO) getIntent().getExtras().get("item");
                }
                if (projectItem != null) {
                    // The risk fragment gets the project's type and id, while its add screen in
                    // onClick receives the whole item.
                    BusinessRiskFragment riskFragment = BusinessRiskFragment.newInstance(projectItem.getProjectType(), projectItem.getId());
                    FragmentTransaction riskEvent = getSupportFragmentManager().beginTransaction();
                    riskEvent.replace(R.id.list_wrap, riskFragment);
                    riskEvent.commit();
                    String riskTitle = getString(R.string.business_project_risk);
                    toolbar.setTitle(riskTitle);
                    toolbar.setRightIcon(getResources().getDrawable(R.drawable.icon_toolbar_add));
                    toolbar.setRightImageClickListener(this);
                }
                break;
        }
    }

    @Override
    protected void toolBar(YQToolbar toolbar) {
        super.toolBar(toolbar);
        // Keeps the toolbar for onCreate, which sets the title and the add icon for each type.
        this.toolbar = toolbar;
    }

    /**
     * Reached only from the right icon, which is set for the track, contact, competitor and risk types. The
     * icon is set only after projectItem was found, so projectItem is non-null here.
     */
    @Override
    public void onClick(View v) {

        // The intimacy and mainInfoList types set no add icon and never reach here, so they need
        // no case.
        String type = getIntent().getStringExtra("type");
        switch (type) {
            case "track_timeline":
                // 追踪
                Intent intent = new Intent(this, FRouter.getRouteClasss("/business/track/publish/1"));
                intent.putExtra("vo", projectItem);
                startActivity(intent);
                break;
            case "risk":
                //风险
                startActivity(BusinessRiskAddActivity.newIntent(this, projectItem));
                break;
            case "competitor":
                //竞争对手
                startActivity(BusinessCompetitorManagerActivity.createIntent(this, projectItem, "add"));
                break;
            case "contact":
                //联系人
                startActivity(BusinessContactAddActivity.createIntent(this, projectItem));
                break;
        }
    }
}
