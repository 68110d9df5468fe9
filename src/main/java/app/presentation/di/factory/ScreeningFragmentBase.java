/*
 * Binds AndroidInjector.Builder to the listeners-package ScreeningFragment and declares no members
 * of its own.
 */
package app.presentation.di.factory;

import app.screening.conditions.listeners.ScreeningFragment;
import dagger.android.AndroidInjector;

public abstract class ScreeningFragmentBase extends AndroidInjector.Builder<ScreeningFragment> {
}
