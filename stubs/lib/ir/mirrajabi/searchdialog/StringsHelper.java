// Stand-in for SearchDialog (ir.mirrajabi:searchdialog), which the Maven registry does not serve.
package ir.mirrajabi.searchdialog;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

/** Text helpers for search results. */
public class StringsHelper {

    /**
     * Colours, in the text, the letters of the longest common subsequence of text and query
     * (compared ignoring case).
     */
    public static SpannableStringBuilder highlightLCS(String text, String query, int color) {
        SpannableStringBuilder result = new SpannableStringBuilder(text == null ? "" : text);
        if (text == null || query == null || query.isEmpty()) {
            return result;
        }
        String a = text.toLowerCase(), b = query.toLowerCase();
        int[][] lcs = new int[a.length() + 1][b.length() + 1];
        for (int i = a.length() - 1; i >= 0; i--) {
            for (int j = b.length() - 1; j >= 0; j--) {
                lcs[i][j] = a.charAt(i) == b.charAt(j) ? lcs[i + 1][j + 1] + 1 : Math.max(lcs[i + 1][j], lcs[i][j + 1]);
            }
        }
        for (int i = 0, j = 0; i < a.length() && j < b.length(); ) {
            if (a.charAt(i) == b.charAt(j)) {
                result.setSpan(new ForegroundColorSpan(color), i, i + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                i++;
                j++;
            } else if (lcs[i + 1][j] >= lcs[i][j + 1]) {
                i++;
            } else {
                j++;
            }
        }
        return result;
    }
}
