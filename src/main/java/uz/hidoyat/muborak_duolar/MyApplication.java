package uz.hidoyat.muborak_duolar;

import android.app.Application;

/**
 * The application class named in the manifest. It creates the app's one AppOpenManager.
 */
public class MyApplication extends Application {
    AppOpenManager appOpenManager;

    @Override
    public void onCreate() {
        super.onCreate();
        this.appOpenManager = new AppOpenManager(this);
    }
}
