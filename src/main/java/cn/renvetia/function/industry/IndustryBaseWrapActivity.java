/*
 * Hosts one list or ranking screen chosen by the "type" extra: onCreate swaps the matching
 * fragment into the list_wrap container and sets the toolbar title, and for some types the toolbar
 * colours too. The toolbar reaches this class through the toolBar callback, which stores it in
 * toolbar7 for onCreate to use. Most fragments receive the "item" extra unchanged, while the
 * ranking and count screens get fixed argument codes instead. Several types let an "app_title"
 * extra replace the default title.
 */
package cn.renvetia.function.industry;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

import app.ui.utils.StringUtils;

import cn.renvetia.base.BaseYqActivity;
import cn.renvetia.support.view.toolbar.YQToolbar;

import com.renvetia.yq_parks.R;

/**
 * 根据 type 加载对应列表页面的容器
 */
public class IndustryBaseWrapActivity extends BaseYqActivity {
    /**
     * Assigned only in toolBar, and every branch of the onCreate switch dereferences it. That
     * callback therefore has to have run before the switch is reached, or setTitle throws a
     * NullPointerException.
     */
    private YQToolbar toolbar7;

    /**
     * Holds the title chosen by onCreate; it starts empty and stays empty when the type matches no
     * case.
     */
    private String title = "";

    /**
     * Builds an intent without the "item" extra, so cases that forward it pass null to their
     * fragment's newInstance. It suits types such as the ranking or count screens, which do not
     * read item.
     */
    public static Intent createIntent(Context context, String type) {
        Intent intent = new Intent(context, IndustryBaseWrapActivity.class);
        intent.putExtra("type", type);
        return intent;
    }

    /**
     * For screens tied to one record, e.g. an enterprise id with type "contact"; onCreate reads
     * both extras back.
     */
    public static Intent createIntentWithItem(Context context, String type, String item) {
        Intent intent = new Intent(context, IndustryBaseWrapActivity.class);
        intent.putExtra("item", item);
        intent.putExtra("type", type);
        return intent;
    }

    /**
     * On recreation the fragment manager restores the previous fragment, and the replace call in
     * the chosen branch then puts a fresh instance in its place in list_wrap.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        DataBindingUtil.setContentView(this, R.layout.yq_base_list_fragment_activity);
        // Java's String switch throws NullPointerException when the "type" extra is missing. A
        // type that matches no case leaves the container empty and the toolbar title unchanged.
        switch (getIntent().getStringExtra("type")) {
            //项目申报
            case "project":
                // Each branch follows the same steps: build the fragment, replace whatever is in
                // list_wrap, commit, then set the title. commit is asynchronous, so the fragment
                // attaches after onCreate returns.
                ProjectApplyFragment projectApplyFragment = ProjectApplyFragment.newInstance(getIntent().getStringExtra("item"));
                FragmentTransaction fragmentTransaction7 = getSupportFragmentManager().beginTransaction();
                fragmentTransaction7.replace(R.id.list_wrap, projectApplyFragment);
                fragmentTransaction7.commit();

                this.title = getString(R.string.industry_project_apply);
                toolbar7.setTitle(title);

                break;
            //联系方式
            case "contact":
                ContactListFragment contactFragment = ContactListFragment.newInstance(getIntent().getStringExtra("item"));
                FragmentTransaction fragmentTransaction23 = getSupportFragmentManager().beginTransaction();
                fragmentTransaction23.replace(R.id.list_wrap, contactFragment);
                fragmentTransaction23.commit();

                this.title = getString(R.string.industry_enterprise_contact);
                toolbar7.setTitle(title);
                // Only the contact screen shows the toolbar's bottom line; the other types leave
                // its visibility as it was.
                toolbar7.setLineVisibility(View.VISIBLE);

                break;
            //服务信息
            case "service":
                IndustryServiceInfoFragment industryServiceInfoFragment = IndustryServiceInfoFragment.newInstance(getIntent().getStringExtra("item"));
                FragmentTransaction fragmentTransaction9 = getSupportFragmentManager().beginTransaction();
                fragmentTransaction9.replace(R.id.list_wrap, industryServiceInfoFragment);
                fragmentTransaction9.commit();

                this.title = getString(R.string.industry_enterprise_service);
                toolbar7.setTitle(title);

                break;
            //资质情况 - 专利信息
            case "aptitudes_1":
                PatentListFragment patentListFragment = PatentListFragment.newInstance(getIntent().getStringExtra("item"));
                FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.list_wrap, patentListFragment);
                fragmentTransaction.commit();

                this.title = getString(R.string.industry_patent_information);
                toolbar7.setTitle(title);

                break;
            //资质情况 - 产品信息
            case "aptitudes_2":
                CopyrightListFragment copyrightListFragment = CopyrightListFragment.newInstance(getIntent().getStringExtra("item"));
                FragmentTransaction fragmentTransaction2 = getSupportFragmentManager().beginTransaction();
                fragmentTransaction2.replace(R.id.list_wrap, copyrightListFragment);
                fragmentTransaction2.commit();

                this.title = getString(R.string.industry_product_information);
                toolbar7.setTitle(title);

                break;
            //资质情况 - 获奖信息
            case "aptitudes_3":
                IndustryAwardsFragment industryAwardsFragment = IndustryAwardsFragment.newInstance(getIntent().getStringExtra("item"));
                FragmentTransaction fragmentTransaction3 = getSupportFragmentManager().beginTransaction();
                fragmentTransaction3.replace(R.id.list_wrap, industryAwardsFragment);
                fragmentTransaction3.commit();

                this.title = getString(R.string.industry_awards_information);
                toolbar7.setTitle(title);

                break;
            //资质情况 - 商标信息
            case "aptitudes_4":
                IndustryTradeMarkFragment industryTradeMarkFragment = IndustryTradeMarkFragment.newInstance(getIntent().getStringExtra("item"));
                FragmentTransaction fragmentTransaction4 = getSupportFragmentManager().beginTransaction();
                fragmentTransaction4.replace(R.id.list_wrap, industryTradeMarkFragment);
                fragmentTransaction4.commit();

                this.title = getString(R.string.industry_trademark_information);
                toolbar7.setTitle(title);

                break;
            //营收信息
            case "tax_revenue":
                // Unlike the other list screens, the revenue fragment is created without the
                // "item" extra.
                RevenueFragment revenueFragment = new RevenueFragment();
                FragmentTransaction fragmentTransaction27Revenue = getSupportFragmentManager().beginTransaction();
                fragmentTransaction27Revenue.replace(R.id.list_wrap, revenueFragment);
                fragmentTransaction27Revenue.commit();


                // When "app_title" is empty by StringUtils.isEmpty, the resource title is used.
                // Neither factory above puts app_title, so only callers that build the intent
                // themselves can override the title.
                this.title = StringUtils.isEmpty(getIntent().getStringExtra("app_title")) ? getString(R.string.industry_revenue) : getIntent().getStringExtra("app_title");
                toolbar7.setTitle(title);
                break;
            case "limit_up":
                // The four count screens share TypeCountsFragment and differ only in the pair of
                // codes passed, here "TWO" with "UP", and in their title resource.
                TypeCountsFragment limitUpFragment = TypeCountsFragment.newInstance("TWO", "UP");
                FragmentTransaction limitUpTransaction = getSupportFragmentManager().beginTransaction();
                limitUpTransaction.replace(R.id.list_wrap, limitUpFragment);
                limitUpTransaction.commit();

                this.title = getString(R.string.industry_limit_up_enterprise);
                toolbar7.setTitle(title);
                break;
            case "rule_up":
                TypeCountsFragment ruleUpFragment = TypeCountsFragment.newInstance("ONE", "UP");
                FragmentTransaction ruleUpTransaction = getSupportFragmentManager().beginTransaction();
                ruleUpTransaction.replace(R.id.list_wrap, ruleUpFragment);
                ruleUpTransaction.commit();

                this.title = getString(R.string.industry_rule_up_enterprise);
                toolbar7.setTitle(title);
                break;
            case "limit_down":
                TypeCountsFragment limitDownFragment = TypeCountsFragment.newInstance("TWO", "DOWN");
                FragmentTransaction limitDownTransaction = getSupportFragmentManager().beginTransaction();
                limitDownTransaction.replace(R.id.list_wrap, limitDownFragment);
                limitDownTransaction.commit();

                this.title = getString(R.string.industry_limit_dowm_enterprise);
                toolbar7.setTitle(title);
                break;
            case "rule_down":
                TypeCountsFragment ruleDownFragment = TypeCountsFragment.newInstance("ONE", "DOWN");
                FragmentTransaction ruleDownTransaction = getSupportFragmentManager().beginTransaction();
                ruleDownTransaction.replace(R.id.list_wrap, ruleDownFragment);
                ruleDownTransaction.commit();

                this.title = getString(R.string.industry_rule_dowm_enterprise);
                toolbar7.setTitle(title);
                break;
            //今年入驻企业
            case "this_year_in":
            //今年退园企业
            case "this_year_out":
                // Both types fall through to this block, so the type extra is read again to pick
                // between the two literal titles.
                if ("this_year_in".equals(getIntent().getStringExtra("type"))) {
                    this.title = "今年入驻企业";
                } else {
                    this.title = "今年退园企业";
                }
                toolbar7.setTitle(title);
                IndustryEnterpriseFragment industryEnterpriseFragment = IndustryEnterpriseFragment.newInstance(getIntent().getStringExtra("item"));
                FragmentTransaction industryEnterpriseTransaction = getSupportFragmentManager().beginTransaction();
                industryEnterpriseTransaction.replace(R.id.list_wrap, industryEnterpriseFragment);
                industryEnterpriseTransaction.commit();

                break;
            //产值排名
            case "output":
                // The four ranking cases share IndustryRankFragment and differ only in the code
                // passed ("2" here, then "3", "0" and "1") and in the default title. Each one also
                // switches the toolbar to dark mode on the same hard-coded background colour.
                IndustryRankFragment gdpRankFragment = IndustryRankFragment.newInstance("2");
                FragmentTransaction gdpRankTransaction = getSupportFragmentManager().beginTransaction();
                gdpRankTransaction.replace(R.id.list_wrap, gdpRankFragment);
                gdpRankTransaction.commit();

                this.title = StringUtils.isEmpty(getIntent().getStringExtra("app_title")) ? getString(R.string.industry_gdp_ranking) : getIntent().getStringExtra("app_title");
                toolbar7.setDarkMode(this);
                toolbar7.setBackgroundColor(Color.parseColor("#FFC032"));
                toolbar7.setTitle(title);
                break;
            //营收排名
            case "tax":
                IndustryRankFragment taxRankFragment = IndustryRankFragment.newInstance("3");
                FragmentTransaction taxRankTransaction = getSupportFragmentManager().beginTransaction();
                taxRankTransaction.replace(R.id.list_wrap, taxRankFragment);
                taxRankTransaction.commit();

                this.title = StringUtils.isEmpty(getIntent().getStringExtra("app_title")) ? getString(R.string.industry_revenue_ranking) : getIntent().getStringExtra("app_title");
                toolbar7.setDarkMode(this);
                toolbar7.setBackgroundColor(Color.parseColor("#FFC032"));
                toolbar7.setTitle(title);
                break;
            //亩均产值排名
            case "muOutput":
                IndustryRankFragment muOutputFragment = IndustryRankFragment.newInstance("0");
                FragmentTransaction muOutputTransaction = getSupportFragmentManager().beginTransaction();
                muOutputTransaction.replace(R.id.list_wrap, muOutputFragment);
                muOutputTransaction.commit();

                // This ranking and the next use literal default titles rather than string
                // resources, so those titles are not localised through resources.
                this.title = StringUtils.isEmpty(getIntent().getStringExtra("app_title")) ? "亩均产值排名" : getIntent().getStringExtra("app_title");
                toolbar7.setDarkMode(this);
                toolbar7.setBackgroundColor(Color.parseColor("#FFC032"));
                toolbar7.setTitle(title);
                break;
            //亩均税收排名
            case "muTax":
                IndustryRankFragment muTaxFragment = IndustryRankFragment.newInstance("1");
                FragmentTransaction muTaxTransaction = getSupportFragmentManager().beginTransaction();
                muTaxTransaction.replace(R.id.list_wrap, muTaxFragment);
                muTaxTransaction.commit();

                this.title = StringUtils.isEmpty(getIntent().getStringExtra("app_title")) ? "亩均税收排名" : getIntent().getStringExtra("app_title");
                toolbar7.setDarkMode(this);
                toolbar7.setBackgroundColor(Color.parseColor("#FFC032"));
                toolbar7.setTitle(title);
                break;
            //企业年龄
            case "age":
                // The age screen takes no arguments. Its toolbar background comes from the
                // yq_blue_toolbar colour resource instead of a parsed hex value, and its title is
                // set before dark mode, the reverse of the ranking cases.
                EnterpriseYearFragment enterpriseYearFragment = EnterpriseYearFragment.newInstance();
                FragmentTransaction enterpriseYearTransaction = getSupportFragmentManager().beginTransaction();
                enterpriseYearTransaction.replace(R.id.list_wrap, enterpriseYearFragment);
                enterpriseYearTransaction.commit();

                this.title = StringUtils.isEmpty(getIntent().getStringExtra("app_title")) ? getString(R.string.industry_company_age) : getIntent().getStringExtra("app_title");
                toolbar7.setTitle(title);
                toolbar7.setDarkMode(this);
                toolbar7.setBackgroundColor(ContextCompat.getColor(this, R.color.yq_blue_toolbar));

                break;
        }
    }

    /**
     * 保存标题栏，供 onCreate 中设置标题
     */
    @Override
    protected void toolBar(YQToolbar toolbar) {
        // Runs the base setup first, then keeps the toolbar for the onCreate switch.
        super.toolBar(toolbar);
        this.toolbar7 = toolbar;
    }

    /**
     * Returns the stored toolbar, or null before toolBar has run.
     */
    public YQToolbar getToolbar() {
        return toolbar7;
    }
}
