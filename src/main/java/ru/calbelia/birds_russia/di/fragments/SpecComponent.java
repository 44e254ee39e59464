/*
 * A @FragmentScope subcomponent over FragmentModule. Its inject method fills SpecFragment's
 * injected members, including anything the spec view model factory provides.
 */
package ru.calbelia.birds_russia.di.fragments;

import dagger.Subcomponent;

import ru.calbelia.birds_russia.views.spec.SpecFragment;

/**
 * This component injects dependencies into SpecFragment
 */
@FragmentScope
@Subcomponent(modules = FragmentModule.class)
public interface SpecComponent {
    void inject(SpecFragment fragment);
}
