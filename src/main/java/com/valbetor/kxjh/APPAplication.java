package com.valbetor.kxjh;

import android.app.Application;

public class APPAplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();

    }
}
