/*
 * Defines the singleton Dagger component that injects KZApplication, drawing bindings from Android
 * support injection, NeedInjectModules and NetworkModule.
 */
package com.obraro.component;

import android.app.Application;

import com.obraro.KZApplication;
import com.obraro.asynchttpclient.im_service.di.NetworkModule;
import com.obraro.module.NeedInjectModules;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.AndroidInjector;
import dagger.android.support.AndroidSupportInjectionModule;

import javax.inject.Singleton;

@Singleton
@Component(modules = {AndroidSupportInjectionModule.class, NeedInjectModules.class, NetworkModule.class})
public interface AppComponent extends AndroidInjector<KZApplication> {

    @Component.Builder
    interface Builder {

        /**
         * Binds the given Application into the graph, so it must be called before build().
         */
        @BindsInstance
        Builder application(Application application);

        AppComponent build();
    }
}
