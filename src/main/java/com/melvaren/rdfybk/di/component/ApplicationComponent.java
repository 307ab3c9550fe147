/*
 * Singleton Dagger root component over ApplicationModule; DaggerFragmentComponent reads its
 * Repository through getRepository() and rejects a null result.
 */
package com.melvaren.rdfybk.di.component;

import android.app.Application;

import com.melvaren.rdfybk.data.source.net.Repository;
import com.melvaren.rdfybk.data.source.net.RetrofitFactoryWX;
import com.melvaren.rdfybk.di.module.ApplicationModule;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {ApplicationModule.class})
public interface ApplicationComponent {

    //这里用来暴露方法给依赖此组件的子元素使用

     Application getApplication();

     Repository getRepository();

     RetrofitFactoryWX getRetrofitFactoryWX();

}
