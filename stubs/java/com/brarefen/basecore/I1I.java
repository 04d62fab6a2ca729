// Stand-in for the ad SDK: ad slots show nothing; the personalised-recommendation flag is stored.
package com.brarefen.basecore;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.ViewGroup;

public class I1I {
    private static final I1I INSTANCE = new I1I();

    public static I1I I丨L() {
        return INSTANCE;
    }

    public void lIi丨I(Activity activity, ViewGroup container) {
    }

    public void Ll丨1(Activity activity, ViewGroup container) {
    }

    public void iIi1(Activity activity, String page) {
    }

    /** Whether personalised recommendation is on; on until the user turns it off. */
    public boolean ll丨L1ii(Activity activity) {
        return prefs(activity).getBoolean("personalised", true);
    }

    public void LlLI1(Activity activity, boolean on) {
        prefs(activity).edit().putBoolean("personalised", on).apply();
    }

    private SharedPreferences prefs(Activity activity) {
        return activity.getSharedPreferences("core_sdk", Context.MODE_PRIVATE);
    }
}
