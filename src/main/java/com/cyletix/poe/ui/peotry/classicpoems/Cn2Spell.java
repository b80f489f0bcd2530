package com.cyletix.poe.ui.peotry.classicpoems;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * 汉字转拼音
 */
public class Cn2Spell {

    /**
     * 汉字转成全拼（小写、不带声调），例如 "李白" 得到 "libai"；其他字符原样保留。
     */
    public static String getPinYin(String chinese) {
        StringBuffer sb = new StringBuffer();
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        format.setVCharType(HanyuPinyinVCharType.WITH_V);
        // A null input throws NullPointerException here.
        for (char c : chinese.toCharArray()) {
            String[] pinyin = null;
            // Only chars above 128 go to pinyin4j; ASCII and char 128 itself are kept unchanged.
            if (c > 128) {
                try {
                    // WITH_V writes ü as v.
                    pinyin = PinyinHelper.toHanyuPinyinStringArray(c, format);
                } catch (BadHanyuPinyinOutputFormatCombination e) {
                    // On failure, pinyin stays null and the char is kept as it is.
                    e.printStackTrace();
                }
            }
            // null for characters that are not Chinese; for a polyphone the first reading is used
            if (pinyin == null) {
                sb.append(c);
            } else {
                sb.append(pinyin[0]);
            }
        }
        return sb.toString();
    }
}
