package cn.telvobex.feep.robot.util;

import android.text.TextUtils;

/**
 * Text clean-up for the assistant's answers.
 */
public final class RobotFilterChar {

    private static final String SENTENCE_ENDS = "。！？；!?;";

    private RobotFilterChar() {
    }

    /**
     * A poem's text one sentence a line: a line break after each sentence end, spaces and the
     * given line breaks dropped.
     */
    public static String getPoetryContentList(String content) {
        if (TextUtils.isEmpty(content)) {
            return "";
        }
        StringBuilder lines = new StringBuilder();
        for (char c : content.toCharArray()) {
            if (Character.isWhitespace(c)) {
                continue;
            }
            lines.append(c);
            if (SENTENCE_ENDS.indexOf(c) >= 0) {
                lines.append('\n');
            }
        }
        int end = lines.length();
        while (end > 0 && lines.charAt(end - 1) == '\n') {
            end--;
        }
        return lines.substring(0, end);
    }
}
