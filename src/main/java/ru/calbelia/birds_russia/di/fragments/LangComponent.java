/*
 * A fragment-scoped subcomponent with FragmentModule. Its inject method pushes that module's
 * dependencies into a LangFragment instance.
 */
package ru.calbelia.birds_russia.di.fragments;

import dagger.Subcomponent;

import ru.calbelia.birds_russia.views.lang.LangFragment;

/**
 * This component injects dependencies into LangFragment
 */
@FragmentScope
@Subcomponent(modules = FragmentModule.class)
public interface LangComponent {
    void inject(LangFragment fragment);
}
