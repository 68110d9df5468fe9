package app.presentation.di.factory;

import app.ui.listeners.EconomicCalendarFragment;

/**
 * Declares no members; only its type argument ties it to EconomicCalendarFragment.
 */
public abstract class EconomicCalendarFragmentInjector extends i.a.a.a_2<EconomicCalendarFragment> {
}
