/*
 * Cuts each text into rows of at most four characters joined by "\n". It records each row count so
 * getMaxLineCount can report the tallest label of the latest wrapAll batch.
 */
package cn.renvetia.view;

import cn.telvobex.feep.core.common.utils.CommonUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LineWrapper {

    private int maxLineCount = 0;
    private List<Integer> lineCounts;

    public int getMaxLineCount()
    {
        // Falls back to the last wrapped text's count plus one only when no counts are recorded,
        // such as after wrapAll on an empty list.
        if (CommonUtil.nonEmptyList(lineCounts)) {
            return Collections.max(lineCounts);
        } else {
            return maxLineCount;
        }

    }
    public String[] wrapAll(List<String> original) {
        List<String> btxt = new ArrayList<>();
        // Reset per batch, so earlier calls do not raise the maximum.
        lineCounts = new ArrayList<>();
        for (int i = 0; i < original.size(); i++) {
            String ftxt = wrapText(original.get(i),4);
            btxt.add(ftxt);
        }
        String[] strs = new String[btxt.size()];
        btxt.toArray(strs);
        return strs;
    }

    /**
     * 根据换行符换行，每行最多maxCharInLine个字符
     *
     * @param original       原文本
     * @param maxCharInLine 一行限制的字符
     * @return 按换行符换行后的文本
     */
    public String wrapText(String original, int maxCharInLine) {
        // Ceiling division: 10 characters at 4 per row gives 2 full rows plus 1, so 3. An empty
        // string gives 0 and is returned unchanged.
        int requiredLines=(original.length()%maxCharInLine==0)?
                original.length()/maxCharInLine:
                (original.length()/maxCharInLine)+1;
        maxLineCount = requiredLines + 1;
        if (lineCounts == null) {
            lineCounts = new ArrayList<>();
        }
        lineCounts.add(requiredLines);

        int totalStartingIndex=0 ;
        String text = "";
        // Runs requiredLines - 1 times, each cutting one full row. The remainder, "IJ" of
        // "ABCDEFGHIJ", becomes the last row with no trailing break.
        while(totalStartingIndex <   (requiredLines - 1)) {

            text +=original.substring(0,maxCharInLine)+"\n";
            original = original.substring(maxCharInLine);
            totalStartingIndex=totalStartingIndex+1;
        }
        text += original.substring(0);
        return text ;
    }
}
