/*
 * Fixes Dagger's AndroidInjector.Builder type argument to StockDetailBbsFragment and declares no
 * members.
 */
package app.presentation.di.factory;

import app.ui.listeners.StockDetailBbsFragment;
import dagger.android.AndroidInjector;

public abstract class StockDetailBbsFragmentBase extends AndroidInjector.Builder<StockDetailBbsFragment> {
}
