// Stand-in for TalkingData: once started, logs each report.
package com.tendcloud.tenddata;

import android.content.Context;
import android.util.Log;

import java.util.Arrays;
import java.util.Map;

public class TalkingDataSDK {

    private static boolean started;

    public static void init(Context context, String appId, String channelId, String custom) {
        started = true;
    }

    public static void onRegister(String account, TalkingDataProfile profile, String invitation, Map values) {
        report("register", account, profile.name, profile.type, invitation, values);
    }

    public static void onLogin(String account, TalkingDataProfile profile, Map values) {
        report("login", account, profile.name, profile.type, values);
    }

    public static void onCreateRole(String name) {
        report("createRole", name);
    }

    public static void onOrderPaySucc(TalkingDataOrder order, String paymentType, String account) {
        report("orderPaySucc", order, paymentType, account);
    }

    public static void onEvent(Context context, String event, Map values) {
        report("event", event, values);
    }

    /**
     * Writes each report to the Android log instead of sending it to the TalkingData service, as
     * the real SDK does.
     */
    private static void report(Object... values) {
        if (started) {
            Log.i("TalkingData", Arrays.toString(values));
        }
    }
}
