/*
 * Holds the logged-in user's profile fields and fills the name and image path lazily from
 * DepartmentService when they are empty. loadContactInfo reads the contact for userId, so
 * setUserId must run before getName or getImageHref can fill anything. getLogoUrl resolves a logo
 * once through the provider or stored preferences and keeps it. register hooks a
 * ConversationSettingStore into CoreZygote.
 */
package cn.telvobex.feep.protocol;

import android.text.TextUtils;

import cn.telvobex.feep.addressbook.department.DepartmentService;
import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.core.common.utils.SpUtil;
import cn.telvobex.feep.core.function.FunctionManager;
import cn.telvobex.feep.core.user.LoginUserService;
import cn.telvobex.feep.core.user.contact.Contact;
import cn.telvobex.feep.core.user.contact.LogoProvider;

public class ConversationInfo implements LoginUserService {

    private String userId;
    private String description;
    private String name;
    private String mobile;
    private String tag;
    private String logoUrl;
    private LogoProvider logoProvider;
    private String imageHref;
    private int state;
    private String searchKey;
    private int sortOrder;

    /**
     * 加载用户关联的联系人数据
     */
    private void loadContactInfo() {
        // A missing contact leaves name and imageHref unchanged, so the getters then return
        // whatever they already held.
        Contact contact = DepartmentService.getInstance().queryContact(userId);
        if (null != contact) {
            name = contact.name;
            imageHref = contact.imageHref;
        }
    }

    @Override
    public String getName() {
        if (!TextUtils.isEmpty(name)) {
            return name;
        }
        // If the contact's name is itself empty, every call repeats the database lookup.
        loadContactInfo();
        return name;
    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public LogoProvider getLogoProvider() {
        return logoProvider;
    }

    @Override
    public String getUserId() {
        return userId;
    }

    @Override
    public String getMobile() {
        return mobile;
    }

    public void ignoreState(int stateHint) {

    }

    @Override
    public void setSearchKey(String searchKey) {
        // Stores the key lower-cased; null or empty input becomes the empty string rather than
        // null.
        this.searchKey = TextUtils.isEmpty(searchKey) ? "" : searchKey.toLowerCase();
    }

    @Override
    public boolean isFunctionEnabled(int flowHint) {
        return FunctionManager.isEnabled(flowHint);
    }

    @Override
    public String getSearchKey() {
        return searchKey;
    }

    @Override
    public int getState() {
        return state;
    }

    @Override
    public String getImageHref() {
        if (!TextUtils.isEmpty(imageHref)) {
            // The normalised path is written back to the field, so the replacement runs at most
            // once per stored value.
            if (imageHref.contains("\\")) {
                imageHref = imageHref.replace("\\", "/");
            }
            return imageHref;
        } else {
            // With no stored path the contact is loaded, and an empty result is reported as the
            // empty string rather than null.
            loadContactInfo();
            if (TextUtils.isEmpty(imageHref)) {
                return "";
            }
            if (imageHref.contains("\\")) {
                imageHref = imageHref.replace("\\", "/");
            }
            return imageHref;
        }
    }

    @Override
    public int getSortOrder() {
        return sortOrder;
    }

    @Override
    public void setState(int state) {
        this.state = state;
    }

    @Override
    public void register() {
        CoreZygote.registerConversationSettingService(new ConversationSettingStore());
    }

    @Override
    public String getLogoUrl() {
        // Resolution order is the cached value, then the logo provider, then the preference stored
        // under service_logo_url with an empty default; the first non-empty result is kept for
        // later calls.
        if (!TextUtils.isEmpty(logoUrl)) {
            return logoUrl;
        }
        if (logoProvider != null) {
            logoUrl = logoProvider.getLogoUrl();
        }
        if (TextUtils.isEmpty(logoUrl)) {
            logoUrl = SpUtil.get("service_logo_url", "");
        }
        return logoUrl;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setImageHref(String imageHref) {
        // Empty paths are ignored, so a blank value never overwrites the stored one; a non-empty
        // path is also written to the contact record for userId.
        if (TextUtils.isEmpty(imageHref)) {
            return;
        }
        this.imageHref = imageHref;
        DepartmentService.getInstance().updateContactImageHref(userId, this.imageHref);
    }

    @Override
    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setLogoProvider(LogoProvider logoProvider) {
        this.logoProvider = logoProvider;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
