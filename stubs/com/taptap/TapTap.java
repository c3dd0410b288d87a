// Stand-in for TapTap sign-in and share.
package com.taptap;

import android.content.Context;
import android.content.Intent;

public class TapTap {

    private static String playerId;

    public static String login() {
        return playerId = playerId != null ? playerId : java.util.UUID.randomUUID().toString();
    }

    public static void logout() {
        playerId = null;
    }

    public static void share(Context context, String text) {
        context.startActivity(new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text));
    }
}
