/*
 * Returns the YFinNewsPushSettingDialogFragment obtained from the injected provider on each get
 * call, with no wrapping or caching of its own. Whether repeated calls give the same fragment
 * depends only on that provider. The raw Factory interface is why get returns Object.
 */
package app.presentation.di.factory;

import jp.co.weltalin.android.finance.fragment.YFinNewsPushSettingDialogFragment;
import jp.co.weltalin.android.finance.presentation.di.module.YFinNewsPushSettingDialogModule;

@SuppressWarnings("unchecked")
public final class NewsPushSettingDialogFragmentFactory
    implements dagger.internal.Factory {
  public final YFinNewsPushSettingDialogModule module;
  public final javax.inject.Provider<YFinNewsPushSettingDialogFragment> fragmentProvider;

  public NewsPushSettingDialogFragmentFactory(YFinNewsPushSettingDialogModule module,
      javax.inject.Provider<YFinNewsPushSettingDialogFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Object get() {
    javax.inject.Provider<YFinNewsPushSettingDialogFragment> fragmentProvider = this.fragmentProvider;

    YFinNewsPushSettingDialogFragment fragment = fragmentProvider.get();
    // The fragment itself serves as the view.
    return fragment;
  }
}
