package app.presentation.di.factory;

import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinMenuTopFragment;

/** 画面毎のインジェクタ */
public abstract class MenuTopFragmentInjector extends i.a.a.a_2<YFinMenuTopFragment> {
}
