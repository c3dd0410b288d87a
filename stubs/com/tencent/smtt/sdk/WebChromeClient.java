// Stand-in for the X5 engine.
package com.tencent.smtt.sdk;

public class WebChromeClient {

    public void onReachedMaxAppCacheSize(long requiredStorage, long quota, WebStorage.QuotaUpdater quotaUpdater) {
    }
}
