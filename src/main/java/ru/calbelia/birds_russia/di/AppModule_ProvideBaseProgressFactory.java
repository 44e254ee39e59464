/*
 * Adapts AppModule.provideBaseProgress to a Factory with no dependencies. get() calls the static
 * helper, which invokes the module and throws a NullPointerException on a null result. No caching
 * happens here, so each get() yields a new BaseProgress from the module.
 */
package ru.calbelia.birds_russia.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.calbelia.birds_russia.views.common.BaseProgress;

public final class AppModule_ProvideBaseProgressFactory implements Factory<BaseProgress> {
  private final AppModule module;

  public AppModule_ProvideBaseProgressFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public BaseProgress get() {
    return provideBaseProgress(module);
  }

  public static AppModule_ProvideBaseProgressFactory create(AppModule module) {
    return new AppModule_ProvideBaseProgressFactory(module);
  }

  public static BaseProgress provideBaseProgress(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideBaseProgress(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
