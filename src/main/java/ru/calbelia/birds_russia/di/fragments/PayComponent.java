package ru.calbelia.birds_russia.di.fragments;

import dagger.Subcomponent;

import ru.calbelia.birds_russia.views.pay.PayFragment;

/**
 * This component injects dependencies into PayFragment
 */
@FragmentScope
@Subcomponent(modules = FragmentModule.class)
public interface PayComponent {
    /**
     * Sets PayFragment's injected members from FragmentModule bindings in this scope.
     */
    void inject(PayFragment fragment);
}
