/*
 * Creates a new PushSettingRepositoryImpl on every get call, so this factory by itself never
 * reuses a repository.
 */
package app.presentation.di.factory;

import android.content.Context;

import jp.co.weltalin.android.finance.data.repository.pushsetting.PushSettingRepositoryImpl;
import jp.co.weltalin.android.finance.presentation.di.module.MainActivityModule;

@SuppressWarnings("unchecked")
public final class PushSettingRepositoryFactory implements dagger.internal.Factory {

  public final MainActivityModule module;
  public final javax.inject.Provider<Context> contextProvider;

  public PushSettingRepositoryFactory(MainActivityModule module,
      javax.inject.Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    javax.inject.Provider<Context> contextProvider = this.contextProvider;

    // The Context is read at get time, not in the constructor, so its provider only has to be
    // usable when a repository is first requested.
    Context context = contextProvider.get();
    return new PushSettingRepositoryImpl(context);
  }
}
