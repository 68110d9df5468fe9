package app.presentation.di.factory;

import app.ui.listeners.RecentlyBrowsedFragment2;

/**
 * No members; everything comes from i.a.a.a_2 bound to RecentlyBrowsedFragment2.
 */
public abstract class RecentlyBrowsedFragment2Binding extends i.a.a.a_2<RecentlyBrowsedFragment2> {
}
