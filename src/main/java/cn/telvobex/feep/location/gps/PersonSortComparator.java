package cn.telvobex.feep.location.gps;

import cn.telvobex.feep.location.bean.LocusPersonLists;

import java.util.Comparator;

/**
 * Orders people by the first letter of their name's pinyin ("#" last), then by name.
 */
public class PersonSortComparator implements Comparator<LocusPersonLists> {

    @Override
    public int compare(LocusPersonLists a, LocusPersonLists b) {
        String ka = key(a.getIsChar()), kb = key(b.getIsChar());
        int c = ka.compareTo(kb);
        if (c != 0) return c;
        return String.valueOf(a.getUserName()).compareTo(String.valueOf(b.getUserName()));
    }

    private static String key(String letter) {
        return letter == null || letter.isEmpty() || !Character.isLetter(letter.charAt(0)) ? "~" : letter;
    }
}
