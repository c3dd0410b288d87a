// Stand-in for the X5 engine; setters do nothing.
package com.tencent.smtt.sdk;

public class WebSettings {

    public static final int LOAD_CACHE_ELSE_NETWORK = 1;

    /**
     * Each enum here holds only one constant, whereas the X5 engine's versions, like Android's,
     * list several choices.
     */
    public enum LayoutAlgorithm { NARROW_COLUMNS }
    public enum PluginState { ON_DEMAND }
    public enum RenderPriority { HIGH }

    public void setJavaScriptEnabled(boolean on) {}
    public void setJavaScriptCanOpenWindowsAutomatically(boolean on) {}
    public void setAllowFileAccess(boolean on) {}
    public void setLayoutAlgorithm(LayoutAlgorithm algorithm) {}
    public void setSupportZoom(boolean on) {}
    public void setBuiltInZoomControls(boolean on) {}
    public void setUseWideViewPort(boolean on) {}
    public void setSupportMultipleWindows(boolean on) {}
    public void setAppCacheEnabled(boolean on) {}
    public void setDomStorageEnabled(boolean on) {}
    public void setAppCachePath(String path) {}
    public void setGeolocationEnabled(boolean on) {}
    public void setAppCacheMaxSize(long size) {}
    public void setPluginState(PluginState state) {}
    public void setRenderPriority(RenderPriority priority) {}
    public void setCacheMode(int mode) {}
}
