/*
 * View contract that shows monthly sign-in statistics items, or an empty state when there are
 * none.
 */
package cn.telvobex.feep.location.contract;

import cn.telvobex.feep.location.bean.SignInMonthStatisItem;

import java.util.List;

public interface MonthStatisView {

    void showMonthStatis(List<SignInMonthStatisItem> result);

    void showEmpty();

}
