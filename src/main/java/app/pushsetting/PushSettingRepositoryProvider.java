/*
 * Supplies a PushSettingRepositoryImpl through Dagger's Factory contract. Each get call pulls a
 * Context from the stored provider and constructs a new repository, so no instance is reused here.
 */
package app.pushsetting;

import android.content.Context;

import dagger.internal.Factory;

import jp.co.weltalin.android.finance.data.repository.pushsetting.PushSettingRepositoryImpl;

import javax.inject.Provider;

public final class PushSettingRepositoryProvider implements Factory {
  public final Provider<Context> contextProvider;

  public PushSettingRepositoryProvider(Provider<Context> paramProvider) {
    this.contextProvider = paramProvider;
  }

  @Override
  public Object get() {
    // The Context is fetched on every call rather than once at construction.
    return new PushSettingRepositoryImpl(this.contextProvider.get());
  }
}
