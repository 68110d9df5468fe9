/*
 * Fixes Dagger's AndroidInjector.Builder type argument to SavedConditionListFragment, adding no
 * members of its own.
 */
package app.presentation.di.factory;

import screening.condition.list.SavedConditionListFragment;
import dagger.android.AndroidInjector;

public abstract class SavedConditionListFragmentBase extends AndroidInjector.Builder<SavedConditionListFragment> {
}
