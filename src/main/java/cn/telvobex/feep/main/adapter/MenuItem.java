/*
 * Describes one menu entry: name, type, icon, subtitle, badge, route, flags, sort order and
 * description, all in public fields. Two items are equal exactly when their type values match, so
 * type acts as the identity in hash-based collections and in list lookups such as contains. The
 * nested Builder gathers values through chained setters and copies them into a new item in build.
 */
package cn.telvobex.feep.main.adapter;

import android.text.TextUtils;

public class MenuItem {

    public String name;//应用名称
    public int type;// 应用程序的ID
    public String iconUrl;//应用图标;
    public String subtitle;//图标底部文本
    public int badgeCount;//应用的未读消息数量
    public String badgeText;//消息的未读消息数量
    public String route;//路由地址
    public boolean visible;// visible 是否可见
    public boolean enabled;// 是否可以点击访问
    public boolean checked;//是否选中
    public int sortOrder;//排序顺序
    public String description;//应用的描述文字

    public MenuItem() {

    }

    /**
     * Only type is compared, so two items with different names, routes or badges but the same type
     * are treated as the same item.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || MenuItem.class != o.getClass()) return false;

        MenuItem item = (MenuItem) o;
        return type == item.type;
    }

    /**
     * Returning type keeps hashCode consistent with equals, which also compares only type.
     */
    @Override
    public int hashCode() {
        return type;
    }

    public static class Builder {

        private boolean visible;
        private String route;
        private int sortOrder;
        private boolean enabled;
        /**
         * Minus one marks a badge count that was never set, so build leaves the item's count at
         * its default of zero.
         */
        private int badgeCount = -1;
        private String badgeText;
        private String name;
        private int type;
        private String iconUrl;
        private String subtitle;
        private String description;
        private boolean checked;

        /**
         * Builds a fresh item on each call, so one builder can produce several independent items.
         */
        public MenuItem build() {
            MenuItem item = new MenuItem();
            // When a non-empty name is set, the item carries only that name; type, flags, badge
            // and every other builder value stay at their defaults.
            if (!TextUtils.isEmpty(name)) {
                item.name = this.name;
                return item;
            }

            // Badge text wins over the count: with text "new" and count 5 only badgeText is set
            // and badgeCount stays 0; with empty text and count 5 the count becomes 5.
            if (!TextUtils.isEmpty(badgeText)) {
                item.badgeText = badgeText;
            } else if (badgeCount != -1) {
                item.badgeCount = badgeCount;
            }
            item.type = type;
            item.visible = visible;
            item.enabled = enabled;
            item.iconUrl = iconUrl;
            item.subtitle = subtitle;
            item.description = description;
            item.route = route;
            item.sortOrder = sortOrder;
            item.checked = checked;
            return item;
        }

        public Builder setVisible(boolean visible) {
            this.visible = visible;
            return this;
        }

        public Builder setRoute(String route) {
            this.route = route;
            return this;
        }

        public Builder setSortOrder(int sortOrder) {
            this.sortOrder = sortOrder;
            return this;
        }

        public Builder setEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public Builder setBadgeCount(int badgeCount) {
            this.badgeCount = badgeCount;
            return this;
        }

        public Builder setBadgeText(String badgeText) {
            this.badgeText = badgeText;
            return this;
        }

        public Builder setSubtitle(String subtitle) {
            this.subtitle = subtitle;
            return this;
        }

        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setType(int type) {
            this.type = type;
            return this;
        }

        public Builder setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
            return this;
        }
    }

}
