package app.presentation.di.factory;

import app.ui.listeners.BbsThreadCreationFragment;

/**
 * No members; everything comes from i.a.a.a_2 bound to BbsThreadCreationFragment.
 */
public abstract class BbsThreadCreationFragmentBinding extends i.a.a.a_2<BbsThreadCreationFragment> {
}
