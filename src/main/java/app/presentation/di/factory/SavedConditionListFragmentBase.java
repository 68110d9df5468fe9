package app.presentation.di.factory;

import screening.condition.list.SavedConditionListFragment;
import i.a.a.a_2;

/**
 * Empty abstract subclass that fixes the type argument to SavedConditionListFragment.
 */
public abstract class SavedConditionListFragmentBase extends a_2<SavedConditionListFragment> {
}
