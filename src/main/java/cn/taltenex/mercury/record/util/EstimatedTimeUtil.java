/*
 * Stateless helpers that turn sizes into fixed time estimates and format clock strings. formatTime
 * parses each part it gets from the time string as a number and prints the parts with two-digit
 * fields. getAiSummaryTime and getConvertTextTime map a text length or a duration to a value from
 * a small step table, and hasDecimal inspects the Float.toString text of a number.
 */
package cn.taltenex.mercury.record.util;

import ae.p_2;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import we.g_2;
import we.n;

/**
 * 时间估算工具类
 * 提供语音转换和AI总结等功能的时间估算
 */
public final class EstimatedTimeUtil {
    
    public static final EstimatedTimeUtil INSTANCE = new EstimatedTimeUtil();
    
    private EstimatedTimeUtil() {
    }
    
    @NotNull
    public final String formatTime(@NotNull String time) {
        final String TRIPLE_DIGIT_FORMAT = "%02d:%02d:%02d";
        final String DOUBLE_DIGIT_FORMAT_TWO = "%02d:%02d";
        Intrinsics.checkNotNullParameter(time, "time");
        
        Iterable parts = (Iterable) g_2.K(time, new String[]{":"});
        List numbers = new ArrayList(p_2.l(parts, 10));
        for (Object s : parts) {
            // Every part must parse as an int; otherwise Integer.parseInt throws
            // NumberFormatException out of formatTime.
            int i = Integer.parseInt(String.valueOf(s));
            numbers.add(i);
        }
        
        int hours = 0;
        if (numbers.size() == 3) {
            hours = (int) numbers.get(0);
        }
        
        // Minutes and seconds are always the last two parts, so with fewer than two parts the
        // index is negative and List.get throws.
        int minutes = (int) numbers.get(numbers.size() - 2);
        int seconds = (int) numbers.get(numbers.size() - 1);
        
        // Parts 1, 5, 9 give 01:05:09, and parts 0, 3, 7 give 03:07 because zero hours drops the
        // hour field; with two or four parts, hours stays 0.
        String formattedTime = hours > 0
                ? String.format(TRIPLE_DIGIT_FORMAT, hours, minutes, seconds)
                : String.format(DOUBLE_DIGIT_FORMAT_TWO, minutes, seconds);
        
        return formattedTime;
    }
    
    public final int getAiSummaryTime(@NotNull String convertText) {
        Intrinsics.checkNotNullParameter(convertText, "convertText");
        int length = convertText.length();
        int aiSummaryTime = 60;
        // Steps by character count: 12000 characters give 30, 18000 give 40, and anything above
        // 20000 keeps the default 60; 10000 lands in the first branch and gives 20.
        if (length >= 0 && length < 10001) {
            aiSummaryTime = 20;
        } else if (10000 <= length && length < 15001) {
            aiSummaryTime = 30;
        } else if (15000 <= length && length < 20001) {
            aiSummaryTime = 40;
        }
        
        return aiSummaryTime;
    }
    
    public final int getConvertTextTime(float duration) {
        int convertTextTime = 120;
        // Duration steps: 600 gives 20, 1000 gives 30 and 3000 gives 60, and every value from 3600
        // up stays 120. A boundary such as 900 takes the earlier branch, and negative or NaN
        // durations keep the default 120.
        if ((0.0F <= duration && duration <= 300.0F) || (300.0F <= duration && duration <= 900.0F)) {
            convertTextTime = 20;
        } else if ((900.0F <= duration && duration <= 1800.0F)) {
            convertTextTime = 30;
        } else if ((1800.0F <= duration && duration <= 2700.0F)) {
            convertTextTime = 40;
        } else if ((2700.0F <= duration && duration <= 3600.0F)) {
            convertTextTime = 60;
        } else if ((3600.0F <= duration && duration <= 5400.0F)
                || duration >= 5400.0F && duration < 7200.0F) {
            convertTextTime = 120;
        } else if (duration == 7200.0F) {
            convertTextTime = 120;
        } else if (duration > 7200.0F) {
            convertTextTime = 120;
        }
        return convertTextTime;
    }
    
    public final boolean hasDecimal(float value) {
        // String.valueOf follows Float.toString, so 2.0F becomes "2.0" and 2.5F becomes "2.5";
        // very large values use exponent form such as "1.0E10".
        String text = String.valueOf(value);
        boolean hasDecimal = false;
        if (g_2.p(".", false, text) && !n.f(text, ".0", false)) {
            hasDecimal = true;
        }
        
        return hasDecimal;
    }
}
