package app.presentation.di.factory;

import screening.condition.pager.ScreeningConditionPagerFragment;
import i.a.a.a_2;

/**
 * Empty abstract subclass that fixes the type argument to ScreeningConditionPagerFragment.
 */
public abstract class ScreeningConditionPagerFragmentBase extends a_2<ScreeningConditionPagerFragment> {
}
