/*
 * Scope annotation kept at runtime; Dagger keeps one binding instance per component carrying it.
 */
package ru.calbelia.birds_russia.di.activity;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Documented
@Scope
@Retention(value = RetentionPolicy.RUNTIME)
public @interface ActivityScope {
}
