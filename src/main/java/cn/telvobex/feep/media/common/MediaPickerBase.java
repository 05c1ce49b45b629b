package cn.telvobex.feep.media.common;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * What a file or picture picker may offer, from the intent that opens it: the accepted file
 * endings ("extra_file_types"; a subclass supplies defaults), the files already chosen
 * ("extra_selected_files"), files left out ("extra_excluded_files"), how many may be chosen
 * ("extra_max_count", 9) and whether more than one ("extra_multi_select", true). The pickers'
 * callers name the count "extra_max_select_count" and leave out folders ("extra_except_path").
 */
public class MediaPickerBase {

    public static final String EXTRA_FILE_TYPES = "extra_file_types";
    public static final String EXTRA_SELECTED_FILES = "extra_selected_files";
    public static final String EXTRA_EXCLUDED_FILES = "extra_excluded_files";
    public static final String EXTRA_MAX_COUNT = "extra_max_count";
    public static final String EXTRA_MULTI_SELECT = "extra_multi_select";

    protected String[] extensions;
    protected String[] suffixes;
    protected List<String> paths;
    protected List<String> selectedPaths;
    private final List<String> excludedPaths;
    private final String[] excludedFolders;
    private final int maxCount;
    private final boolean multiSelect;

    public MediaPickerBase(Intent intent) {
        String[] types = intent == null ? null : intent.getStringArrayExtra(EXTRA_FILE_TYPES);
        setExtensions(types);
        setSuffixes(types);
        List<String> selected = intent == null ? null : intent.getStringArrayListExtra(EXTRA_SELECTED_FILES);
        paths = selected == null ? new ArrayList<>() : new ArrayList<>(selected);
        selectedPaths = paths;
        List<String> excluded = intent == null ? null : intent.getStringArrayListExtra(EXTRA_EXCLUDED_FILES);
        excludedPaths = excluded == null ? new ArrayList<>() : excluded;
        excludedFolders = intent == null ? null : intent.getStringArrayExtra("extra_except_path");
        maxCount = intent == null ? 9 : intent.getIntExtra(EXTRA_MAX_COUNT, intent.getIntExtra("extra_max_select_count", 9));
        multiSelect = intent == null || intent.getBooleanExtra(EXTRA_MULTI_SELECT, true);
    }

    protected void setExtensions(String[] extensions) {
        this.extensions = extensions;
    }

    protected void setSuffixes(String[] suffixes) {
        this.suffixes = suffixes;
    }

    public List<String> getPaths() {
        return paths;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public boolean isMultiSelect() {
        return multiSelect;
    }

    public boolean isExcluded(String path) {
        if (path == null) return false;
        if (excludedFolders != null) {
            for (String folder : excludedFolders) {
                if (folder != null && path.startsWith(folder)) return true;
            }
        }
        return excludedPaths.contains(path);
    }

    /** Whether the file's name ends with one of the accepted endings (case ignored). */
    public boolean hasAcceptedExtension(String path) {
        return endsWithAny(path, extensions != null ? extensions : suffixes);
    }

    public boolean isSupportedType(String path) {
        return endsWithAny(path, suffixes != null ? suffixes : extensions);
    }

    private static boolean endsWithAny(String path, String[] endings) {
        if (path == null || endings == null) return false;
        String lower = path.toLowerCase(Locale.ROOT);
        for (String ending : endings) {
            if (ending != null && lower.endsWith(ending.toLowerCase(Locale.ROOT))) return true;
        }
        return false;
    }
}
