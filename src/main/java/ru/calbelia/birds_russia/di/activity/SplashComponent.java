/*
 * Activity-scoped Dagger subcomponent using ActivityModule, whose inject fills the fields of a
 * SplashActivity.
 */
package ru.calbelia.birds_russia.di.activity;

import dagger.Subcomponent;

import ru.calbelia.birds_russia.views.splash.SplashActivity;

@ActivityScope
@Subcomponent(modules = ActivityModule.class)
public interface SplashComponent {
    void inject(SplashActivity activity);
}
