package app.presentation.di.factory;

import app.ui.listeners.PagerFragment2;

/**
 * Declares no members; only its type argument ties it to PagerFragment2.
 */
public abstract class EconomicCalendarFragmentInjector extends dagger.android.AndroidInjector.Builder<PagerFragment2> {
}
