// Stand-in for dagger-android-support's HasSupportFragmentInjector under its shrunk name i.a.f.a.
package i.a.f;

import dagger.android.support.HasSupportFragmentInjector;

public interface a extends HasSupportFragmentInjector {
}
