package app.presentation.di.factory;

import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinMenuSettingAutoRefreshIntervalFragment;

/** 画面毎のインジェクタ */
public abstract class AutoRefreshIntervalFragmentInjector extends dagger.android.AndroidInjector.Builder<YFinMenuSettingAutoRefreshIntervalFragment> {
}
