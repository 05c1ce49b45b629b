/*
 * Screen callback that receives the list of detail rows to display.
 */
package cn.telvobex.feep.userinfo.contract;

import cn.telvobex.feep.userinfo.modle.UserInfoDetailItem;

import java.util.List;

public interface UserInfoView {
    void showUserInfo(List<UserInfoDetailItem> items);
}
