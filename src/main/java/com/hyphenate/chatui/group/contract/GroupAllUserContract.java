/*
 * Declares the presenter and view contract for a screen that lists all users. The presenter loads
 * the group, fetches users from the server, filters contacts by keyword, exposes the user list as
 * strings and accepts selected contacts. The view shows or hides loading and refreshes its list.
 */
package com.hyphenate.chatui.group.contract;

import cn.telvobex.feep.core.user.contact.Contact;

import java.util.List;

public interface GroupAllUserContract {

    /** 对外提供接口方法 */
    interface IPresenter {

        void loadGroup();

        /**
         * 从服务器获取所有用户信息
         */
        void getAllUserForServer();

        /**
         * 根据关键词匹配联系人
         */
        void queryContacts(final String query);

        /**
         * 获取所有用户信息,UI层根据此数据适配
         */
        List<String> getAllUserList();


        void addContract(List<Contact> selectContact);
    }

    /**
     * view 的方法
     */
    interface IView {
        /**
         * 显示 loading 动画
         */
        void showLoading();

        /**
         * 隐藏 loading 动画
         */
        void hideLoading();

        /**
         * 刷新列表
         */
        void refreshListData();

        /**
         * This overload takes strings, the element type getAllUserList returns, so that list or a
         * filtered copy can be passed straight to the view.
         */
        void refreshListData(List<String> contacts);
    }
}
