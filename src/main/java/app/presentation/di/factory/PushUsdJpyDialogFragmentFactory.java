/*
 * Hands out the YFinPushUsdJpyDialogFragment taken from the injected provider. get performs a
 * single provider lookup and returns that object unchanged, so any reuse across calls is decided
 * by the provider, not here.
 */
package app.presentation.di.factory;

import jp.co.weltalin.android.finance.fragment.YFinPushUsdJpyDialogFragment;
import jp.co.weltalin.android.finance.presentation.di.module.YFinPushUsdJpyDialogModule;

/**
 * Because the raw Factory type is implemented, get returns Object.
 */
@SuppressWarnings("unchecked")
public final class PushUsdJpyDialogFragmentFactory
    implements dagger.internal.Factory {
  public final YFinPushUsdJpyDialogModule module;
  public final javax.inject.Provider<YFinPushUsdJpyDialogFragment> fragmentProvider;

  public PushUsdJpyDialogFragmentFactory(YFinPushUsdJpyDialogModule module,
      javax.inject.Provider<YFinPushUsdJpyDialogFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Object get() {
    javax.inject.Provider<YFinPushUsdJpyDialogFragment> fragmentProvider = this.fragmentProvider;

    YFinPushUsdJpyDialogFragment fragment = fragmentProvider.get();
    // The fragment itself serves as the view.
    return fragment;
  }
}
