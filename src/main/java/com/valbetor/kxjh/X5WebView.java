/*
 * A smtt SDK WebView subclass that hosts the page with JavaScript, DOM storage, zoom, geolocation
 * and an app cache enabled. The layout-inflation constructor shows a drawable while loading,
 * applies all settings, and then installs a client that clears that drawable when a page finishes.
 * The code-only constructor just sets a grey background and skips the settings. A chrome client
 * grows the app cache quota whenever a page runs out of room.
 */
package com.valbetor.kxjh;

import android.content.Context;
import android.graphics.Color;
import android.os.Environment;
import android.util.AttributeSet;
import android.widget.TextView;

import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebStorage;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class X5WebView extends WebView {

    /**
     * Keeps every navigated URL inside this same view instead of handing it to another app: it
     * calls loadUrl itself and returns true.
     */
    private WebViewClient client = new WebViewClient() {

        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    };
    
    private final static String APP_CACHE_DIRNAME = "/data/data/package_name/cache/webviewCache";
    TextView title;
    
    public X5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(android.R.color.transparent);
        setBackgroundResource(R.drawable.logon);
        this.setWebViewClient(client);
        initWebViewSettings();
        this.getView().setClickable(true);

        // When a page finishes, the splash drawable set above is dropped and the view made
        // transparent so the page shows through; resource id 0 removes the background drawable.
        setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                //显示
                view.setBackgroundColor(Color.TRANSPARENT);
                view.setBackgroundResource(0);
            }
        });
    }
    
    private void initWebViewSettings() {
        // Runs from the constructor, so these settings are in place before any page can be loaded.
        WebSettings webSetting = this.getSettings();
        webSetting.setJavaScriptEnabled(true);
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
        webSetting.setAllowFileAccess(true);
        webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSetting.setSupportZoom(true);
        webSetting.setBuiltInZoomControls(true);
        webSetting.setUseWideViewPort(true);
        webSetting.setSupportMultipleWindows(true);
        webSetting.setAppCacheEnabled(true);
        webSetting.setDomStorageEnabled(true);
        webSetting.setAppCachePath(Environment.getExternalStorageDirectory().getPath()+"/webcache/");
        webSetting.setGeolocationEnabled(true);
        webSetting.setAppCacheMaxSize(Long.MAX_VALUE);
        webSetting.setPluginState(WebSettings.PluginState.ON_DEMAND);
        webSetting.setRenderPriority(WebSettings.RenderPriority.HIGH);

        // Serves cached responses even when stale and goes to the network only on a cache miss, so
        // changed pages may not appear until the cache is cleared.
        webSetting.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        // m_chromeClient is declared further down, but field initializers run before the
        // constructor body, so it is already non-null here.
        this.setWebChromeClient(m_chromeClient);
    }

    public X5WebView(Context context) {
        super(context);
        // This constructor never calls initWebViewSettings, so views built in code keep default
        // JavaScript, cache and storage settings.
        setBackgroundColor(Color.rgb(128,128,128));
    }

    /**
     * 解决H5页面的缓存空间不够
     */
    private WebChromeClient m_chromeClient = new WebChromeClient() {
        @Override
        public void onReachedMaxAppCacheSize(long requiredStorage, long quota,
                                             WebStorage.QuotaUpdater quotaUpdater) {

            // Doubles the requested size rather than just meeting it; for example, a page needing
            // 5,000,000 bytes gets a 10,000,000-byte quota, which leaves room before the next
            // callback.
            quotaUpdater.updateQuota(requiredStorage * 2);//扩大一倍空间
        }
    };


}
