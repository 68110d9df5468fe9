package app.presentation.di.factory;

import app.ui.listeners.ActionPresenter;
import i.a.a.a_2;

/**
 * Empty abstract subclass that fixes the type argument to ActionPresenter.
 */
public abstract class ActionPresenterBase extends a_2<ActionPresenter> {
}
