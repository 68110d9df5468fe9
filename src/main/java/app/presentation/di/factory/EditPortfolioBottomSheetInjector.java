package app.presentation.di.factory;

import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinEditPortfolioBottomSheetDialogFragment;

/** 画面毎のインジェクタ */
public abstract class EditPortfolioBottomSheetInjector extends dagger.android.AndroidInjector.Builder<YFinEditPortfolioBottomSheetDialogFragment> {
}
