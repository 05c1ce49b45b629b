package app.image;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import cn.telvobex.feep.core.image.loader.ImageLoader;
import cn.telvobex.feep.core.protocol.AppConfig;

import com.renvetia.yq_parks.R;

public class BusinessBadgeBinder {

    /**
     * Loads an image, prefixing relative paths with the server address.
     */
    public static void bindImage(Context context,ImageView imageView, String path) {
        if (!TextUtils.isEmpty(path)) {
            // A path without "http" counts as relative and gets the server address prefixed; with
            // no address set it stays unchanged.
            if(!path.contains("http")&&!path.contains("https")&& AppConfig.getInstance()!=null&& !TextUtils.isEmpty(AppConfig.getInstance().getServerAddress())){
                path = AppConfig.getInstance().getServerAddress() + path;
            }
            // An empty path loads nothing and leaves the view as it was.
            GlideLoader.loadWithPlaceholder(context, imageView, path, R.drawable.yq_property_undo);
        }
    }

    /**
     * Loads the icon if given, otherwise shows a badge for the business type.
     */
    public static void bindBusinessBadge(Context context,ImageView image, String businessTypeCode, String iconPath) {
        // A non-empty icon path takes priority over the type code.
        if (!TextUtils.isEmpty(iconPath)) {
            if(!iconPath.contains("http")&&!iconPath.contains("https")
                    && AppConfig.getInstance()!=null
                    && !TextUtils.isEmpty(AppConfig.getInstance().getServerAddress())){
                iconPath = AppConfig.getInstance().getServerAddress() + iconPath;
            }
            GlideLoader.loadWithPlaceholder(context, image, iconPath, R.drawable.yq_property_undo);
        } else {
            if (!TextUtils.isEmpty(businessTypeCode)) {
                // Each type matches either its digit or its text name, and unknown codes get the
                // default drawable.
                switch (businessTypeCode) {
                    case "0": case "企业购买":
                        image.setBackgroundResource(R.drawable.yq_bus_type_goudi);
                        break;
                    case "1": case "企业注册":
                        image.setBackgroundResource(R.drawable.yq_bus_type_zuce);
                        break;
                    case "2": case "企业租赁":
                        image.setBackgroundResource(R.drawable.yq_bus_type_zulin);
                        break;
                    case "3": case "企业销售":
                        image.setBackgroundResource(R.drawable.yq_bus_type_xiaoshou);
                        break;
                    default:
                        image.setBackgroundResource(R.drawable.yq_property_undo);
                        break;
                }
            } else {
                // With neither icon nor type, an empty path is handed to the loader along with the
                // default drawable.
                GlideLoader.loadWithPlaceholder(context, image, "", R.drawable.yq_property_undo);
            }
        }
    }

    /**
     * Shows the icon together with a one-character label for the business type.
     */
    public static void bindBusinessTag(Context context, ImageView image, String typeCode,String iconPath) {

        // url keeps the raw iconPath, possibly empty or null, when it is absolute or no server
        // address is set.
        String url = iconPath;
        String words = "";
        if(!TextUtils.isEmpty(iconPath)
                &&!iconPath.contains("http")
                &&!iconPath.contains("https")
                && AppConfig.getInstance()!=null
                && !TextUtils.isEmpty(AppConfig.getInstance().getServerAddress())){
            url = AppConfig.getInstance().getServerAddress() + iconPath;
        }

        // Empty or unknown types leave the label empty.
        if (!TextUtils.isEmpty(typeCode)) {
            switch (typeCode) {
                case "0": case "企业购买":
                    words = "购";
                    break;
                case "1": case "企业注册":
                    words = "注";
                    break;
                case "2": case "企业租赁":
                    words = "租";
                    break;
                case "3": case "企业销售":
                    words = "销";
                    break;
                default:
                    words = "";
                    break;
            }
        }
        ImageLoader.loadTextIcon(context, image, url, "", words, 0, null);
    }


    /**
     * Shows a one-character label in a color chosen by the type.
     */
    public static void bindBusinessColorTag(Context context, ImageView image, String type) {
        String words = "";
        // -1 is opaque white as a color int and stays in place when type is empty, along with an
        // empty label.
        int foreColor = -1;
        if (!TextUtils.isEmpty(type)) {
            // Codes map differently from bindBusinessTag: here "1" gives "租" and "2" gives "购".
            switch (type) {
                case "1":
                    words = "租";
                    foreColor = ContextCompat.getColor(context, R.color.color_blue_normal);
                    break;
                case "2":
                    words = "购";
                    foreColor = ContextCompat.getColor(context, R.color.color_org_normal);
                    break;
                // Any other non-empty type shows "?" in a fixed color.
                default:
                    words = "?";
                    foreColor = Color.parseColor("#F3715A");
                    break;
            }
        }
        ImageLoader.loadColorTextIcon(context, image, "", "", words, R.drawable.yq_property_undo, foreColor);
    }
}
