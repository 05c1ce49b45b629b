/*
 * Checks that saving a competitor without a manager name shows a dialog and stores nothing. Once
 * the name and progress are filled in, the new competitor must show in the list with no "null"
 * text, and its detail screen must show the saved values.
 */
package cn.renvetia.function.business;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import cn.telvobex.feep.StandInServerRule;

import com.renvetia.yq_parks.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The panorama's competitors: the list, a competitor added from its "+", and a competitor's detail. */
@RunWith(RobolectricTestRunner.class)
public class CompetitorTest {

    @Rule
    public StandInServerRule rule = new StandInServerRule();

    @Test
    public void addsACompetitorAfterAskingForTheManagerAndShowsItsDetail() {
        BusinessBaseWrapActivity competitors = InvestmentPaths.tap(InvestmentPaths.panorama(), BusinessBaseWrapActivity.class, "竞争对手");
        InvestmentPaths.await(competitors, "滨江高新区");
        BusinessCompetitorManagerActivity add = InvestmentPaths.plus(competitors, BusinessCompetitorManagerActivity.class);

        InvestmentPaths.type(add, R.id.company_name, "江北产业新城");
        InvestmentPaths.click(add, "保存");
        // The dialog must name the missing manager field.
        assertTrue(InvestmentPaths.dialog().toString(), InvestmentPaths.dialog().contains("请输入招商经理姓名"));
        // There are still only the two sample competitors, so nothing was sent.
        assertEquals(2, rule.server.records("business_competitors").size());

        InvestmentPaths.type(add, R.id.competitor_name, "吴经理");
        InvestmentPaths.type(add, R.id.current_progress, "已约见企业高层");
        InvestmentPaths.pause(600); // save taps within 0.5 s count once
        InvestmentPaths.click(add, "保存");
        List<String> rows = InvestmentPaths.await(competitors, "江北产业新城");
        // A "null" in any row would mean the new record came back with a field unset.
        assertTrue(rows.toString(), rows.stream().noneMatch(t -> t.contains("null")));

        // Tapping a row opens the same activity that the "+" opens, this time filled with that
        // competitor's fields.
        BusinessCompetitorManagerActivity detail = InvestmentPaths.tap(competitors, BusinessCompetitorManagerActivity.class, "江北产业新城");
        List<String> texts = InvestmentPaths.await(detail, "已约见企业高层");
        assertTrue(texts.toString(), texts.contains("吴经理"));
    }
}
