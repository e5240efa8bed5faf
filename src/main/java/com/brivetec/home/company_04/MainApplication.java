/*
 * Starts Hawk's storage in the Application's onCreate, which runs before any activity, so the
 * first read or write finds it ready.
 */
package com.brivetec.home.company_04;

import android.app.Application;

import com.orhanobut.hawk.Hawk;

/**
 * Initialises Hawk before any screen, since LocalDataSource reads and writes through it.
 */
public class MainApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        Hawk.init(this).build();
    }
}
