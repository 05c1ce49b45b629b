/*
 * Image picker options that reject scanned images by exclusion or unsupported file type, and mark
 * an image selected when its path is among the preselected paths.
 */
package cn.telvobex.feep.media.images.scan;

import android.content.Intent;
import android.text.TextUtils;

import cn.telvobex.feep.core.common.utils.CommonUtil;
import cn.telvobex.feep.media.common.MediaPickerBase;
import cn.telvobex.feep.media.images.bean.ImageItem;

public class ImagePickerOptions extends MediaPickerBase {
    private static final String[] SUFFIXES = {".jpg", ".bmp", ".png", ".gif", ".jpeg", ".jpeg"};

    public ImagePickerOptions(Intent intent) {
        super(intent);
    }

    @Override
    protected void setSuffixes(String[] value) {
        super.setSuffixes(value);
        if (value == null || value.length == 0) {
            // An empty or missing suffix list falls back to the default image suffixes, so type
            // filtering uses those rather than nothing.
            suffixes = SUFFIXES;
        }
    }

    public boolean isAcceptableImage(ImageItem imageItem) {
        if (isExcluded(imageItem.path)) {
            return false;
        }
        if (!isSupportedType(imageItem.path)) {
            return false;
        }
        return true;
    }

    /**
     * Marks the item selected and returns true on the first exact path match in selectedPaths; an
     * empty list or no match leaves the item untouched.
     */
    public boolean markIfSelected(ImageItem imageItem) {
        if (CommonUtil.isEmptyList(selectedPaths)) {
            return false;
        }
        for (String s : selectedPaths) {
            if (TextUtils.equals(imageItem.path, s)) {
                imageItem.setSelected(true);
                return true;
            }
        }
        return false;
    }
}
