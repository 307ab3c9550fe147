/*
 * Dagger module that exposes the App instance given to its constructor twice: once as the
 * singleton Application binding, and once as a Context qualified with ApplicationContext.
 */
package com.melvaren.rdfybk.di.module;

import android.app.Application;
import android.content.Context;

import com.melvaren.rdfybk.App;
import com.melvaren.rdfybk.di.qualifier.ApplicationContext;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class ApplicationModule {

    private App mApp;

    public ApplicationModule(App mApp) {
        this.mApp =mApp;
    }

    @Singleton
    @Provides
    Application provideApplication(){
        return mApp;
    }


    /**
     * The qualifier keeps this Context binding apart from any unqualified Context binding a
     * component might also hold.
     */
    @ApplicationContext
    @Provides
    Context provideContext(){
        return mApp;
    }
}
