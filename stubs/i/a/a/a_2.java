// Stand-in for dagger-android's AndroidInjector.Builder under its shrunk name i.a.a.a_2: the base of the
// subcomponent builders that inject one activity or fragment type.
package i.a.a;

import dagger.android.AndroidInjector;

public abstract class a_2<T> extends AndroidInjector.Builder<T> {
}
