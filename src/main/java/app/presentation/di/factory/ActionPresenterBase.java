package app.presentation.di.factory;

import app.ui.listeners.ReportFragment;
import dagger.android.AndroidInjector;

/**
 * Empty abstract subclass that fixes the type argument to ReportFragment.
 */
public abstract class ActionPresenterBase extends AndroidInjector.Builder<ReportFragment> {
}
