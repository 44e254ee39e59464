/*
 * A subcomponent scoped to a fragment's life that uses FragmentModule. Its inject method populates
 * SearchFragment's injectable fields and methods.
 */
package ru.calbelia.birds_russia.di.fragments;

import dagger.Subcomponent;

import ru.calbelia.birds_russia.views.search.SearchFragment;

/**
 * This component injects dependencies into SearchFragment
 */
@FragmentScope
@Subcomponent(modules = FragmentModule.class)
public interface SearchComponent {
    void inject(SearchFragment fragment);
}
