// Stand-in for the X5 engine: a FrameLayout around a system WebView.
package com.tencent.smtt.sdk;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class WebView extends FrameLayout {

    private final android.webkit.WebView inner = new android.webkit.WebView(getContext());
    private WebChromeClient chromeClient;

    public WebView(Context context) {
        this(context, null);
    }

    public WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addView(inner);
    }

    public android.webkit.WebView getView() {
        return inner;
    }

    public WebSettings getSettings() {
        return new WebSettings();
    }

    public void loadUrl(String url) {
        inner.loadUrl(url);
    }

    public void addJavascriptInterface(Object object, String name) {
        inner.addJavascriptInterface(object, name);
    }

    public void setWebViewClient(WebViewClient client) {
        inner.setWebViewClient(new android.webkit.WebViewClient() {
            @Override
            public void onPageFinished(android.webkit.WebView view, String url) {
                client.onPageFinished(WebView.this, url);
            }
        });
    }

    public void setWebChromeClient(WebChromeClient client) {
        // Only stores the client and never hooks it into the engine, so nothing calls it unless a
        // caller does. X5, by contrast, passes engine events to it.
        chromeClient = client;
    }

    public WebChromeClient getWebChromeClient() {
        return chromeClient;
    }
}
