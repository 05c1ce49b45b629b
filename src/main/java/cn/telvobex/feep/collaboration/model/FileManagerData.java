/*
 * Keeps the chosen files in one list; the getter returns that list itself, not a copy.
 */
package cn.telvobex.feep.collaboration.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The files chosen so far.
 */
public class FileManagerData {

    private List<FileInfo> checkedFiles = new ArrayList<>();

    public List<FileInfo> getCheckedFiles() {
        return checkedFiles;
    }
}
