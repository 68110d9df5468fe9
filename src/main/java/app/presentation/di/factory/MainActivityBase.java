/*
 * Fixes Dagger's AndroidInjector.Builder type argument to MainActivity, adding no members of its
 * own.
 */
package app.presentation.di.factory;

import dagger.android.AndroidInjector;
import jp.co.weltalin.android.finance.presentation.ui.activity.MainActivity;

public abstract class MainActivityBase extends AndroidInjector.Builder<MainActivity> {
}
