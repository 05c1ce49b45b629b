// Stand-in for EaseUI (com.hyphenate.easeui), the Easemob chat UI kit, which no registry here
// serves; it works on the in-memory chat stand-in.
// Groups with an unread message that mentions the signed-in user.
package com.hyphenate.easeui.model;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class EaseAtMessageHelper {

    private static final EaseAtMessageHelper INSTANCE = new EaseAtMessageHelper();

    private final Set<String> atMeGroups = Collections.synchronizedSet(new HashSet<>());

    public static EaseAtMessageHelper get() {
        return INSTANCE;
    }

    public boolean hasAtMeMsg(String groupId) {
        return atMeGroups.contains(groupId);
    }

    public void removeAtMeGroup(String groupId) {
        atMeGroups.remove(groupId);
    }
}
