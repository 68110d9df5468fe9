package app.presentation.di.factory;

import i.a.a.a_2;
import jp.co.weltalin.android.finance.presentation.ui.activity.MainActivity;

/**
 * Empty abstract subclass that fixes the type argument to MainActivity.
 */
public abstract class MainActivityBase extends a_2<MainActivity> {
}
