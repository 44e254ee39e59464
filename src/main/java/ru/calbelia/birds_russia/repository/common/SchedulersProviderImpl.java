/*
 * Each call asks the library for its scheduler, so every caller shares the same background pool
 * and main thread; the class keeps no state of its own.
 */
package ru.calbelia.birds_russia.repository.common;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * RxJava's shared io pool and RxAndroid's main-thread scheduler.
 */
public class SchedulersProviderImpl implements SchedulersProvider {

    @Override
    public Scheduler io() {
        return Schedulers.io();
    }

    @Override
    public Scheduler ui() {
        return AndroidSchedulers.mainThread();
    }
}
