package app.presentation.di.factory;

import app.finance.client.core.ui.fragment.screening.condition.setting.ScreeningFragment;
import i.a.a.a_2;

/**
 * Empty abstract subclass that fixes the type argument to ScreeningFragment.
 */
public abstract class ScreeningConditionSettingFragmentBase extends a_2<ScreeningFragment> {
}
