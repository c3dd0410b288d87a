/*
 * Initializes the TalkingData analytics SDK once at process start, using the app id string
 * resource and the channel "official".
 */
package com.valbetor.kxjh;

import android.app.Application;

import com.tendcloud.tenddata.TalkingDataSDK;

public class APPAplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        TalkingDataSDK.init(this, getString(R.string.td_app_id), "official", "");
    }
}
