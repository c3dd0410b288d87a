/*
 * Hosts the game page in an X5WebView and gives it native services: onCreate registers a
 * JavascriptInterface under the name android and loads the game URL. The public methods run update
 * checks, TapTap sign-in and sharing, and ads. Results go back to the page through
 * showInfoFromApp. checkApkUpdate stores the download URL that doApkUpdate later opens, so
 * doApkUpdate does nothing until a newer version has been reported.
 */
package com.valbetor.kxjh;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.taptap.TapTap;

import ads.Ads;

public class MainActivity extends Activity {

    private X5WebView webView;
    private String apkUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        webView = findViewById(R.id.webView);
        webView.addJavascriptInterface(new JavascriptInterface(this), "android");
        webView.loadUrl(getString(R.string.game_url));
    }

    private void showInfoFromApp(String event, Object info) {
        // Calls the page's showInfoFromApp function with an object holding event and info keys,
        // built from the JSON object's text. The call is posted with runOnUiThread because loadUrl
        // has to run on the UI thread, and this method may be called from any thread.
        runOnUiThread(() -> webView.loadUrl("javascript:showInfoFromApp(" + new JSONObject().fluentPut("event", event).fluentPut("info", info) + ")"));
    }

    /**
     * 检查更新
     * @param arg 内容格式：{"versionCode":2,"url":"..."}
     */
    public void checkApkUpdate(String arg) {
        JSONObject json = JSONObject.parseObject(arg);
        boolean newer;
        try {
            // A missing versionCode reads as 0 and so is never newer. Failing to read the package
            // info turns into an unchecked exception.
            newer = json.getIntValue("versionCode") > getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        if (newer) {
            // apkUrl changes only when the version is newer, so an older answer keeps any URL
            // stored before it.
            apkUrl = json.getString("url");
        }
        showInfoFromApp("checkApkUpdate", newer);
    }

    public void doApkUpdate() {
        if (apkUrl != null) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(apkUrl)));
        }
    }

    public void TapTapLogin() {
        showInfoFromApp("taptapLogin", TapTap.login());
    }

    public void TapTapShare(String text) {
        TapTap.share(this, text);
    }

    public void TapTapLogout() {
        TapTap.logout();
    }

    public void loadBannerAd() {
        runOnUiThread(() -> Ads.showBanner(findViewById(R.id.banner)));
    }

    public void hideBannerAd() {
        runOnUiThread(() -> findViewById(R.id.banner).setVisibility(View.GONE));
    }

    public void loadRewardAd() {
        Ads.showReward(() -> showInfoFromApp("showRewardAd", true));
    }
}
