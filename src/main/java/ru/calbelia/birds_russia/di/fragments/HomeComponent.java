/*
 * A fragment-scoped subcomponent over FragmentModule. Calling inject supplies HomeFragment's
 * injected fields and methods from that module.
 */
package ru.calbelia.birds_russia.di.fragments;

import dagger.Subcomponent;

import ru.calbelia.birds_russia.views.home.HomeFragment;

/**
 * This component injects dependencies into HomeFragment
 */
@FragmentScope
@Subcomponent(modules = FragmentModule.class)
public interface HomeComponent {
    void inject(HomeFragment fragment);
}
