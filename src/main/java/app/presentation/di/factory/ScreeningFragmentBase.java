package app.presentation.di.factory;

import app.screening.conditions.listeners.ScreeningFragment;
import i.a.a.a_2;

/**
 * Empty abstract subclass that fixes the type argument to ScreeningFragment.
 */
public abstract class ScreeningFragmentBase extends a_2<ScreeningFragment> {
}
