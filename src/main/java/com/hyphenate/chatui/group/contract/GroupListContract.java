/*
 * Declares the presenter and view contract for a paged, searchable list of EMGroup items. The
 * presenter extends ListLoader and restates its refresh, load-more and has-more methods. It adds
 * start, keyword search and creation of a group from selected contacts. The view extends
 * ListDataView and adds the search key, loading display, navigation to a group chat and an empty
 * layout.
 */
package com.hyphenate.chatui.group.contract;

import cn.telvobex.feep.core.base.component.ListLoader;
import cn.telvobex.feep.core.base.component.ListDataView;
import cn.telvobex.feep.core.user.contact.Contact;

import com.hyphenate.chat.EMGroup;

import java.util.List;

/**
 * The two refreshListData methods differ by side. The presenter's takes a query or nothing and
 * requests a page. The view's takes the resulting List to display.
 */
public interface GroupListContract {

    /** 对外提供接口方法 */
    interface IPresenter extends ListLoader {

        void onStart();

        /**
         * 根据关键词搜索群组
         */
        void searchGroup(final String query);

        /**
         * 创建新群
         * @param selectContactList 选中的群成员列表
         */
        void createNewGroup(List<Contact> selectContactList);

        // -- ListLoader 接口

        /**
         * 获取分页数据(包括搜索)
         */
        @Override
        void refreshListData(String query);

        /**
         * 获取分页数据
         */
        @Override
        void refreshListData();

        /**
         * 获取更多数据
         */
        @Override
        void loadMoreData();

        /**
         * 是否还有更多数据
         */
        @Override
        boolean hasMoreData();
    }

    /**
     * view 的方法
     */
    interface IView extends ListDataView<EMGroup> {

        /**
         * 获取搜索关键词
         */
        String getSearchKey();

        /**
         * 显示 loading 动画
         */
        void showLoading();

        /**
         * 隐藏 loading 动画
         */
        void hideLoading();

        /**
         * 跳转至聊天界面
         */
        void startChatActivity(EMGroup group);

        //region Page

        /**
         * 显示空数据布局
         */
        void setEmptyView();

        /**
         * 加载更多数据
         */
        @Override
        void loadMoreListData(List data);

        /**
         * 加载更多数据失败
         */
        @Override
        void loadMoreListFail();

        /**
         * 刷新数据
         */
        @Override
        void refreshListData(List data);

        /**
         * 刷新数据失败
         */
        @Override
        void refreshListFail();

        /**
         * 设置是否可以上拉加载的标志
         */
        @Override
        void setCanPullUp(boolean loadEnable);

        @Override
        void showLoading(boolean first);

        //endregion
    }
}
