package app.presentation.di.factory;

import app.ui.listeners.ReportFragment;
import i.a.a.a_2;

/**
 * Empty abstract subclass that fixes the type argument to ReportFragment.
 */
public abstract class ActionPresenterBase extends a_2<ReportFragment> {
}
