package app.presentation.di.factory;

import app.news.detail.view.ScreenHooks;

/**
 * Has no members of its own; the base type is fixed to ScreenHooks.
 */
public abstract class InjectionSubcomponentBuilder extends i.a.a.a_2<ScreenHooks> {
}
