package cn.telvobex.feep.core.user.contact;

import java.io.Serializable;

/**
 * A person of the address book. Two contacts are the same person when their user ids match.
 */
public class Contact implements Serializable {

    public String userId;
    public String name;
    /** Pinyin spelling of the name; its first letter groups the address book. */
    public String pinyin;
    public String position;
    public String deptId;
    public String deptName;
    public String deptGrade;
    public String sortNo;
    public String imageHref;

    /** Sort key: the pinyin in lower case ("" when unknown). */
    public String getSortPinYin() {
        return pinyin == null ? "" : pinyin.toLowerCase();
    }

    /** Second sort key: the name ("" when unknown). */
    public String getSortName() {
        return name == null ? "" : name;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Contact)) return false;
        String other = ((Contact) o).userId;
        return userId != null && userId.equals(other);
    }

    @Override
    public int hashCode() {
        return userId == null ? 0 : userId.hashCode();
    }
}
