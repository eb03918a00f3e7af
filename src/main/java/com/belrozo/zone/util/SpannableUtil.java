/*
 * Colours chosen substrings of a string and returns the result as a SpannableString.
 */
package com.belrozo.zone.util;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

public class SpannableUtil {
    //改变一个词中的某几个字体颜色
    public static SpannableString foregroundColorSpan(String str, String[] strs, int color) {
        // Null or empty input yields an empty SpannableString before strs is read.
        if (TextUtils.isEmpty(str)) return new SpannableString("");
        SpannableString spannableString = new SpannableString(str);
        for (int i = 0; i < strs.length; i++) {
            String tempStr = strs[i];
            //创建显示样式  大小 颜色  粗体  斜体，下划线也可以放在这里
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
            //根据文字改变颜色
            if (str.indexOf(tempStr) < 0) continue;
            // Only the first occurrence of each substring is coloured, because indexOf returns the
            // earliest match; for example, str "abab" with strs {"b"} colours index 1 to 2 only.
            // Each span is a new object, since setting one span instance twice would move it
            // instead of adding a second.
            spannableString.setSpan(foregroundColorSpan, str.indexOf(tempStr), str.indexOf(tempStr) + tempStr.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }
}
