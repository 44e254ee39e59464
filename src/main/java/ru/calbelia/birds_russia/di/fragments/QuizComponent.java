/*
 * A @FragmentScope subcomponent over FragmentModule. Its inject call fills the members a
 * QuizFragment marks for injection.
 */
package ru.calbelia.birds_russia.di.fragments;

import dagger.Subcomponent;

import ru.calbelia.birds_russia.views.quiz.QuizFragment;

/**
 * This component injects dependencies into QuizFragment
 */
@FragmentScope
@Subcomponent(modules = FragmentModule.class)
public interface QuizComponent {
    void inject(QuizFragment fragment);
}
