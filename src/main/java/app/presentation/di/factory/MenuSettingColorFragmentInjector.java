package app.presentation.di.factory;

import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinMenuSettingColorFragment;

/** 画面毎のインジェクタ */
public abstract class MenuSettingColorFragmentInjector extends dagger.android.AndroidInjector.Builder<YFinMenuSettingColorFragment> {
}
