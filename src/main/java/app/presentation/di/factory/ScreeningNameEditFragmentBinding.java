package app.presentation.di.factory;

import app.bbs.post.ScreeningNameEditFragment;

/**
 * No members; everything comes from i.a.a.a_2 bound to ScreeningNameEditFragment.
 */
public abstract class ScreeningNameEditFragmentBinding extends i.a.a.a_2<ScreeningNameEditFragment> {
}
