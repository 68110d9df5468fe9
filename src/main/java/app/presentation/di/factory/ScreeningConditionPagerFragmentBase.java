/*
 * Fixes Dagger's AndroidInjector.Builder type argument to ScreeningConditionPagerFragment, adding
 * no members of its own.
 */
package app.presentation.di.factory;

import screening.condition.pager.ScreeningConditionPagerFragment;
import dagger.android.AndroidInjector;

public abstract class ScreeningConditionPagerFragmentBase extends AndroidInjector.Builder<ScreeningConditionPagerFragment> {
}
