/*
 * Measures and empties the internal and external cache directories. The total size is in KB and is
 * divided by 1024 while it stays at or above 1024, stopping at GB. For example, 1,572,864 bytes is
 * 1536 KB, which shows as "1.5MB". Rounding keeps one decimal, and a trailing zero is dropped, so
 * 2.0 shows as "2".
 */
package com.tool.newtool138.utils;

import android.content.Context;

import com.blankj.utilcode.util.FileUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/** Size and clearing of the app's cache folders. */
public class CacheUtils {
    public static String getTotalCacheSize(Context context) {
        double size = (FileUtils.getLength(context.getCacheDir())
                + FileUtils.getLength(context.getExternalCacheDir())) / 1024.0;
        String[] units = {"KB", "MB", "GB"};
        int unit = 0;
        while (size >= 1024 && unit < units.length - 1) {
            size /= 1024;
            unit++;
        }
        return BigDecimal.valueOf(size).setScale(1, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString()
                + units[unit];
    }

    public static void clearAllCache(Context context) {
        FileUtils.deleteAllInDir(context.getCacheDir());
        FileUtils.deleteAllInDir(context.getExternalCacheDir());
    }
}
