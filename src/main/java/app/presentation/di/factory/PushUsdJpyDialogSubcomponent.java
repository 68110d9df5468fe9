/*
 * Injector builder typed to the USD/JPY push dialog fragment, with no members.
 */
package app.presentation.di.factory;

import jp.co.weltalin.android.finance.fragment.YFinPushUsdJpyDialogFragment;

public abstract class PushUsdJpyDialogSubcomponent extends
    dagger.android.AndroidInjector.Builder<YFinPushUsdJpyDialogFragment> {
}
