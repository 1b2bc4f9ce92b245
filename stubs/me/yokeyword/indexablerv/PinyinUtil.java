/* Stand-in for the IndexableRecyclerView library (me.yokeyword.indexablerv): Chinese to pinyin through pinyin4j. */
package me.yokeyword.indexablerv;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

final class PinyinUtil {
    private static final HanyuPinyinOutputFormat FORMAT = new HanyuPinyinOutputFormat();
    /** Place-name readings of characters whose first pinyin4j reading is another one (长沙, 重庆, 厦门, 成都, 蚌埠). */
    private static final Map<Character, String> PLACE_READINGS = new HashMap<>();

    static {
        FORMAT.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        FORMAT.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        FORMAT.setVCharType(HanyuPinyinVCharType.WITH_V);
        PLACE_READINGS.put('长', "chang");
        PLACE_READINGS.put('重', "chong");
        PLACE_READINGS.put('厦', "xia");
        PLACE_READINGS.put('都', "du");
        PLACE_READINGS.put('蚌', "beng");
    }

    private PinyinUtil() {
    }

    /** Lower-case pinyin without tones or spaces; other characters are kept, lower-cased. */
    static String toPinyin(String text) {
        if (text == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (char c : text.toCharArray()) {
            String reading = PLACE_READINGS.get(c);
            if (reading == null) {
                reading = firstReading(c);
            }
            sb.append(reading != null ? reading : String.valueOf(c).toLowerCase(Locale.ROOT));
        }
        return sb.toString();
    }

    private static String firstReading(char c) {
        try {
            String[] readings = PinyinHelper.toHanyuPinyinStringArray(c, FORMAT);
            return readings == null || readings.length == 0 ? null : readings[0];
        } catch (BadHanyuPinyinOutputFormatCombination e) {
            throw new IllegalStateException(e);
        }
    }

    /** Upper-case first letter of the pinyin, or "#". */
    static String indexOf(String pinyin) {
        if (!pinyin.isEmpty()) {
            char first = Character.toUpperCase(pinyin.charAt(0));
            if (first >= 'A' && first <= 'Z') {
                return String.valueOf(first);
            }
        }
        return "#";
    }
}
