/*
 * Holds a quick-menu response as a list of menu entries, each a plain bean of icon, code, sort
 * key, name, click count and two Re-prefixed strings; the list is null until set.
 */
package cn.renvetia.model.protocol.quick;

import cn.telvobex.feep.core.network.request.ResponseContent;

import java.util.List;

public class QuickMenuResponse extends ResponseContent {


    private List<MenuListBean> list;

    public List<MenuListBean> getList() {
        return list;
    }

    public void setList(List<MenuListBean> list) {
        this.list = list;
    }

    public static class MenuListBean {

        private String SubIcon;
        private String SubCode;
        /**
         * SubSortNo is text, so ordering entries by it compares strings: "10" sorts before "9"
         * unless it is parsed to a number first.
         */
        private String SubSortNo;
        private String menu_name;
        private int click_num;
        private String ReType;
        private String ReUrl;

        public int getClick_num() {
            return click_num;
        }

        public String getMenu_name() {
            return menu_name;
        }

        public String getReType() {
            return ReType;
        }

        public String getReUrl() {
            return ReUrl;
        }

        public String getSubCode() {
            return SubCode;
        }

        public String getSubIcon() {
            return SubIcon;
        }

        public String getSubSortNo() {
            return SubSortNo;
        }

        public void setClick_num(int click_num) {
            this.click_num = click_num;
        }

        public void setMenu_name(String menu_name) {
            this.menu_name = menu_name;
        }

        /**
         * The capitalised fields let these setters assign without this: the parameter reType and
         * the field ReType are different identifiers because Java names are case-sensitive.
         */
        public void setReType(String reType) {
            ReType = reType;
        }

        public void setReUrl(String reUrl) {
            ReUrl = reUrl;
        }

        public void setSubCode(String subCode) {
            SubCode = subCode;
        }

        public void setSubIcon(String subIcon) {
            SubIcon = subIcon;
        }

        public void setSubSortNo(String subSortNo) {
            SubSortNo = subSortNo;
        }
    }
}
