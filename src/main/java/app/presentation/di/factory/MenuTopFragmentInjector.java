package app.presentation.di.factory;

import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinMenuTopFragment;

/** 画面毎のインジェクタ */
public abstract class MenuTopFragmentInjector extends dagger.android.AndroidInjector.Builder<YFinMenuTopFragment> {
}
