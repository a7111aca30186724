/*
 * Sets up process-wide services when the app starts and answers feature checks against a remote
 * controller response. onCreate stores the static instance, initialises Hawk storage, logging, the
 * Facebook and Firebase SDKs, builds the Dagger component, injects into itself and registers a
 * network receiver. The response arrives through setMangaController; while it is null,
 * isLegalManga and isMangaSourceEnable return true and isNeedUpdateApp returns false. The legal
 * check and the update check both compare against the installed version code read from the package
 * manager.
 */
package com.beltebex.mangaapp;

import android.app.Application;
import android.content.pm.PackageManager;

import androidx.core.content.pm.PackageInfoCompat;

import com.beltebex.mangaapp.extras.receiver.NetworkReceiver;
import com.beltebex.mangaapp.di.component.AppComponent;
import com.beltebex.mangaapp.di.component.DaggerAppComponent;
import com.beltebex.mangaapp.di.module.AppModule;
import com.beltebex.mangaapp.extras.enums.MangaSource;
import com.beltebex.mangaapp.services.model.response.MangaControllerResponse;
import com.beltebex.mangaapp.services.model.response.MangaEnable;
import com.beltebex.mangaapp.services.model.response.MangaLegal;
import com.beltebex.mangaapp.services.model.response.MangaSourceControl;
import com.facebook.FacebookSdk;
import com.google.firebase.FirebaseApp;
import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;

import java.util.List;

public class MyApplication extends Application {
    /**
     * Set in onCreate, so instance() returns null until the Application has been created.
     */
    private static MyApplication instance;

    private AppComponent appComponent;

    /** Remote controller answer; null until the splash screen has fetched it. */
    private MangaControllerResponse mangaController;

    public static MyApplication instance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Hawk.init(this).build();
        Logger.addLogAdapter(new AndroidLogAdapter());
        FacebookSdk.sdkInitialize(this);
        FirebaseApp.initializeApp(this);
        // Built before inject(this), which needs it; getAppComponent returns null if called before
        // this line runs.
        appComponent = DaggerAppComponent.builder().appModule(new AppModule(this)).build();
        appComponent.inject(this);
        new NetworkReceiver(this).registerReceiver();
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }

    public MangaControllerResponse getMangaController() {
        return mangaController;
    }

    public void setMangaController(MangaControllerResponse mangaController) {
        this.mangaController = mangaController;
    }

    /**
     * While this app version is listed in version_code_apply, only the manga on the source's legal
     * list are legal; otherwise (or with no controller) every manga is.
     */
    public boolean isLegalManga(String id, MangaSource source) {
        MangaLegal legal = mangaController == null ? null : mangaController.getMangaLegal();
        // For example, version code 45 is cast to int and boxed, so the check looks for Integer 45
        // in version_code_apply; an unlisted version makes every manga legal.
        if (legal == null || legal.getVersionCodeApply() == null
                || !legal.getVersionCodeApply().contains((int) getVersionCode())) {
            return true;
        }
        List<MangaEnable> list;
        // A null source throws NullPointerException here; any source other than MangaHub or
        // MangaInn uses the MangaBulu list.
        switch (source) {
            case MangaHub:
                list = legal.getMangaHub();
                break;
            case MangaInn:
                list = legal.getMangaInn();
                break;
            default:
                list = legal.getMangaBulu();
        }
        // When the source's list is null or holds no matching id, the manga is not legal.
        if (list != null) {
            for (MangaEnable manga : list) {
                if (manga.getId().equals(id)) return true;
            }
        }
        return false;
    }

    public boolean isMangaSourceEnable(MangaSource source) {
        MangaSourceControl control = mangaController == null ? null : mangaController.getMangaSourceControl();
        // With no controller or no source-control block, every source counts as enabled.
        if (control == null) return true;
        switch (source) {
            case MangaHub:
                return control.getMangaHub();
            case MangaInn:
                return control.getMangaInn();
            default:
                return control.getMangaBulu();
        }
    }

    public boolean isNeedUpdateApp() {
        // Only strictly greater counts: newest 46 against installed 45 asks for an update, but 45
        // against 45 does not.
        return mangaController != null && mangaController.getNewestVersion() > getVersionCode();
    }

    private long getVersionCode() {
        try {
            return PackageInfoCompat.getLongVersionCode(getPackageManager().getPackageInfo(getPackageName(), 0));
        } catch (PackageManager.NameNotFoundException e) {
            // An unknown package yields 0, so any positive newest version reports an update.
            return 0;
        }
    }
}
