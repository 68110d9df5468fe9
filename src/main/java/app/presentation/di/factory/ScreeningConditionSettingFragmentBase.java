/*
 * Binds AndroidInjector.Builder to the ScreeningFragment from the condition setting package, not
 * the listeners-package class of the same name.
 */
package app.presentation.di.factory;

import app.finance.client.core.ui.fragment.screening.condition.setting.ScreeningFragment;
import dagger.android.AndroidInjector;

public abstract class ScreeningConditionSettingFragmentBase extends AndroidInjector.Builder<ScreeningFragment> {
}
