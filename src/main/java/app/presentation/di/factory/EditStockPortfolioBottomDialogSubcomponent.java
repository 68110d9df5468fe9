/*
 * Injector builder typed to the edit-portfolio bottom dialog fragment. It declares no members of
 * its own.
 */
package app.presentation.di.factory;

import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinEditStockPortfolioBottomDialogFragment;

public abstract class EditStockPortfolioBottomDialogSubcomponent extends
    dagger.android.AndroidInjector.Builder<YFinEditStockPortfolioBottomDialogFragment> {
}
