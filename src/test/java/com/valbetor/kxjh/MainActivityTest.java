/*
 * Robolectric tests that drive MainActivity through its bridge, as the page would. send calls
 * showInfoFromJs on the object registered as android with an event/info string. It then returns
 * the last URL loaded into the inner WebView, which is where replies from showInfoFromApp land.
 * started reads the next intent the activity launched. Each test checks one feature against how
 * the stubs behave: TapTap starts a share intent, Ads shows the banner and rewards at once, and
 * TalkingData logs under its own tag.
 */
package com.valbetor.kxjh;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * JUnit creates these fields again for each test, so every test gets a fresh activity. The
     * TapTap player id is static, though, and carries over from one test to the next.
     */
    private final MainActivity activity = Robolectric.setupActivity(MainActivity.class);
    private final X5WebView x5 = activity.findViewById(R.id.webView);
    private final ShadowWebView web = shadowOf(x5.getView());

    private String send(String event, String info) {
        ((JavascriptInterface) web.getJavascriptInterface("android")).showInfoFromJs("{event:'" + event + "',info:" + info + "}");
        return web.getLastLoadedUrl();
    }

    private Intent started() {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void startsGame() {
        assertEquals("http://localhost/", web.getLastLoadedUrl());
        assertEquals(R.drawable.logon, shadowOf(x5.getBackground()).getCreatedFromResId());
        web.getWebViewClient().onPageFinished(null, "");
        assertNull(x5.getBackground());
        long[] quota = {0};
        x5.getWebChromeClient().onReachedMaxAppCacheSize(3, 0, q -> quota[0] = q);
        // A request for 3 bytes against a quota of 0 is expected to raise the quota to 6.
        assertEquals(6, quota[0]);
    }

    @Test
    public void opensUrls() {
        send("openUrl", "'a:'");
        assertEquals("Intent { act=android.intent.action.VIEW dat=a: }", started().toString());
    }

    @Test
    public void updatesOnlyToNewerApk() {
        // versionCode 1 must not count as newer and 2 must, so the first doApkUpdate starts
        // nothing and the second opens b:.
        assertTrue(send("checkApkUpdate", "{versionCode:1,url:'a:'}").endsWith("false})"));
        send("doApkUpdate", "0");
        assertNull(started());
        assertTrue(send("checkApkUpdate", "{versionCode:2,url:'b:'}").endsWith("true})"));
        send("doApkUpdate", "0");
        assertEquals("b:", started().getDataString());
    }

    @Test
    public void signsInSharesAndSignsOut() {
        String player = send("taptapLogin", "0");
        send("taptapShare", "'hi'");
        assertEquals("hi", started().getStringExtra(Intent.EXTRA_TEXT));
        send("taptapLogout", "0");
        // Logout clears the stub's player id, so the next login has to report a different one.
        assertNotEquals(player, send("taptapLogin", "0"));
    }

    @Test
    public void showsAds() {
        send("showBannerAd", "0");
        assertTrue(activity.findViewById(R.id.banner).isShown());
        send("hideBannerAd", "0");
        assertFalse(activity.findViewById(R.id.banner).isShown());
        assertTrue(send("showRewardAd", "0").endsWith("showRewardAd\",\"info\":true})"));
    }

    @Test
    public void reportsToTalkingData() {
        send("reg", "{account:'u'}");
        send("login", "{roleId:1,roleName:'r'}");
        send("onCreateRole", "{roleName:'c'}");
        send("pay", "{orderId:'o',total:9,roleId:1}");
        send("lv", "{n:3}");
        // The pattern checks the log entries in order: register, login, role creation, the paid
        // order and the lv event. (?s) lets .* run across lines.
        assertTrue(ShadowLog.getLogsForTag("TalkingData").toString().matches(
                "(?s).*u, u, REGISTERED.*1, r, REGISTERED.*, c].*o, amount=9, .*Alipay, 1.*lv, \\{n=3.*"));
    }
}
