/*
 * Activity-scoped Dagger subcomponent, built from ActivityModule, that fills MainActivity's
 * injected fields.
 */
package ru.calbelia.birds_russia.di.activity;

import dagger.Subcomponent;

import ru.calbelia.birds_russia.views.main.MainActivity;

@ActivityScope
@Subcomponent(modules = ActivityModule.class)
public interface MainComponent {
    void inject(MainActivity activity);
}
