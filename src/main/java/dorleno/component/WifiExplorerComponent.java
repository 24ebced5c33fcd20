package dorleno.component;

import dagger.Component;

import javax.inject.Singleton;

import peldano.application.AppController;
import peldano.main.MainAppActivity_v2;

import dorleno.activity.MapActivity;
import dorleno.module.DaggerModule;

/**
 * Singleton-scoped bindings live as long as one component instance. A second component builds its
 * own set.
 */
@Singleton
@Component(modules = {DaggerModule.class})
public interface WifiExplorerComponent {

    void inject(MainAppActivity_v2 mainAppActivity_v2);

    void inject(MapActivity mapActivity);

    void inject(AppController appController);

}
