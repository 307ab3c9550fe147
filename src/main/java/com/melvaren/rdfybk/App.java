/*
 * Application subclass that, in onCreate, stores itself in the static AppContext and builds the
 * Dagger ApplicationComponent from an ApplicationModule wrapping this instance. Callers reach that
 * component through getApplicationComponent. The BoxStore is built on the first getBoxStore call
 * and the same instance is returned afterwards.
 */
package com.melvaren.rdfybk;

import android.app.Application;
import android.content.Context;

import com.melvaren.rdfybk.data.model.MyObjectBox;
import com.melvaren.rdfybk.di.component.ApplicationComponent;
import com.melvaren.rdfybk.di.component.DaggerApplicationComponent;
import com.melvaren.rdfybk.di.module.ApplicationModule;

import io.objectbox.BoxStore;

public class App extends Application {

    /**
     * Assigned in onCreate, so it is null for any code that reads it before onCreate runs.
     */
    public static Context AppContext;

    private ApplicationComponent mApplicationComponent;

    private BoxStore mBoxStore;

    @Override
    public void onCreate() {
        super.onCreate();
        AppContext = this;
        mApplicationComponent = DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule(this))
                .build();
    }

    public ApplicationComponent getApplicationComponent() {
        return mApplicationComponent;
    }

    /**
     * The store is opened when first asked, so that the app starts where ObjectBox's native
     * library is not available.
     */
    public synchronized BoxStore getBoxStore() {
        // Because the method is synchronized, threads that call it at the same time still build
        // only one store.
        if (mBoxStore == null) {
            mBoxStore = MyObjectBox.builder().androidContext(this).build();
        }
        return mBoxStore;
    }
}
