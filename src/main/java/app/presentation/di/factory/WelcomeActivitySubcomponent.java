package app.presentation.di.factory;

import jp.co.weltalin.android.finance.YFinWelcomeActivity;

/**
 * Declares no members of its own. The parent type is bound to YFinWelcomeActivity.
 */
public abstract class WelcomeActivitySubcomponent extends i.a.a.a_2<YFinWelcomeActivity> {
}
