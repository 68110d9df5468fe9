package app.presentation.di.factory;

import app.screening.ui.click.ScreeningConditionSettingFragment;
import i.a.a.a_2;

/**
 * Empty abstract subclass that fixes the type argument to ScreeningConditionSettingFragment.
 */
public abstract class ScreeningConditionSettingFragmentBase extends a_2<ScreeningConditionSettingFragment> {
}
