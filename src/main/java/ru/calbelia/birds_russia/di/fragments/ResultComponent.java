/*
 * A fragment-scoped subcomponent built on FragmentModule. inject supplies ResultFragment's
 * injectable members from the bindings of one component instance.
 */
package ru.calbelia.birds_russia.di.fragments;

import dagger.Subcomponent;

import ru.calbelia.birds_russia.views.quiz.ResultFragment;

/**
 * This component injects dependencies into ResultFragment
 */
@FragmentScope
@Subcomponent(modules = FragmentModule.class)
public interface ResultComponent {
    void inject(ResultFragment fragment);
}
