/*
 * Injector builder typed to the welcome activity, with no members.
 */
package app.presentation.di.factory;

import jp.co.weltalin.android.finance.YFinWelcomeActivity;

public abstract class WelcomeActivitySubcomponent extends dagger.android.AndroidInjector.Builder<YFinWelcomeActivity> {
}
