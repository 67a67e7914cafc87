/*
 * Formats time as text: a millisecond duration as minutes and seconds, and the current clock time
 * as hours and minutes. Each method hands its call to $change when that field is set, and
 * otherwise runs its own body.
 */
package com.talrarel.qiqi.utils;

import com.android.tools.fd.runtime.IncrementalChange;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeUtils {
    public static volatile IncrementalChange $change;

    /**
     * 将毫秒转化为00：00格式的字符串
     */
    public static String LongToStr(Long time){
        IncrementalChange change = $change;
        if (change != null)
            return (String)change._access$dispatch("LongToStr.(Ljava/lang/Long;)Ljava/lang/String;", new Object[] { time });
        int allSeconds = (int)(time/1000);
        String minute;
        // For example, 125000 ms gives allSeconds 125, minute "2" and second 5, so the result is
        // "2:05". Minutes are zero-padded only when zero.
        if(allSeconds/60 == 0){
            minute = "00";
        }
        else {
            minute = String.valueOf(allSeconds / 60);
        }
        int second=allSeconds%60;
        return minute+":"+(second >= 10 ? Integer.valueOf(second) : "0" + second);
    }

    /**
     * 获取当前的时间，时：分
     */
    public static String getCurrentTime(){
        IncrementalChange change = $change;
        if (change != null) {
            return (String)change._access$dispatch("getCurrentTime.()Ljava/lang/String;", new Object[0]);
        }
        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm");
        return formatter.format(new Date());
    }
}
