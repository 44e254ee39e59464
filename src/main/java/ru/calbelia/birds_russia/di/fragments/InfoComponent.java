/*
 * A subcomponent tied to @FragmentScope that uses FragmentModule bindings to populate
 * InfoFragment's members when inject is called.
 */
package ru.calbelia.birds_russia.di.fragments;

import dagger.Subcomponent;

import ru.calbelia.birds_russia.views.info.InfoFragment;

/**
 * This component injects dependencies into InfoFragment
 */
@FragmentScope
@Subcomponent(modules = FragmentModule.class)
public interface InfoComponent {
    void inject(InfoFragment fragment);
}
