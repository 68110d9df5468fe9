/*
 * Empty dagger-android injector builder whose type argument EconomicIndicatorFragment is its whole
 * content.
 */
package app.presentation.di.factory;

import app.ui.listeners.EconomicIndicatorFragment;

public abstract class EconomicIndicatorFragmentInjector extends dagger.android.AndroidInjector.Builder<EconomicIndicatorFragment> {
}
