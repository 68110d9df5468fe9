package app.presentation.di.factory;

import jp.co.weltalin.android.finance.presentation.search.SearchFragment;

/** 画面毎のインジェクタ */
public abstract class SearchFragmentInjector extends dagger.android.AndroidInjector.Builder<SearchFragment> {
}
