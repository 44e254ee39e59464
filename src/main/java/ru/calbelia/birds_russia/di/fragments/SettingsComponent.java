/*
 * A fragment-scoped subcomponent using FragmentModule. Calling inject hands that module's bindings
 * to the members a SettingsFragment declares for injection.
 */
package ru.calbelia.birds_russia.di.fragments;

import dagger.Subcomponent;

import ru.calbelia.birds_russia.views.settings.SettingsFragment;

/**
 * This component injects dependencies into SettingsFragment
 */
@FragmentScope
@Subcomponent(modules = FragmentModule.class)
public interface SettingsComponent {
    void inject(SettingsFragment fragment);
}
