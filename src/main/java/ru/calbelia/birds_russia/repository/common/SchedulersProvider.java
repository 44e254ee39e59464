package ru.calbelia.birds_russia.repository.common;

import io.reactivex.Scheduler;

/**
 * The schedulers RxJava work runs on: io() for database, asset and network work, ui() for
 * handing results to views. Injected, so tests can swap in immediate schedulers.
 */
public interface SchedulersProvider {

    Scheduler io();

    Scheduler ui();
}
