/*
 * Stores whether the privacy terms were accepted, in the private preferences file named common.
 */
package com.brarefen.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferencesUtil {
    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("common", Context.MODE_PRIVATE);
    }

    public static boolean getArgeePrivacy(Context context) {
        // False until setArgeePrivacy stores a value.
        return prefs(context).getBoolean("agree_privacy", false);
    }

    public static void setArgeePrivacy(Context context, boolean agree) {
        // apply writes to disk in the background, while reads see the new value at once.
        prefs(context).edit().putBoolean("agree_privacy", agree).apply();
    }
}
