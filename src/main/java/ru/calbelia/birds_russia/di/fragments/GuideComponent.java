/*
 * A @FragmentScope subcomponent using FragmentModule. Its inject method fills GuideFragment's
 * injectable members from the module's bindings.
 */
package ru.calbelia.birds_russia.di.fragments;

import dagger.Subcomponent;

import ru.calbelia.birds_russia.views.guide.GuideFragment;

/**
 * This component injects dependencies into GuideFragment
 */
@FragmentScope
@Subcomponent(modules = FragmentModule.class)
public interface GuideComponent {
    void inject(GuideFragment fragment);
}
