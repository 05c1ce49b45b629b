/*
 * View contract that shows a list of leader monthly sign-in details, or an empty state when there
 * are none.
 */
package cn.telvobex.feep.location.contract;

import cn.telvobex.feep.location.bean.SignInLeaderMonthDetail;

import java.util.List;

public interface LeaderMonthView {
    void showLeaderDetails(List<SignInLeaderMonthDetail> result);

    void showEmpty();

}
