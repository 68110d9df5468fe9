// Stand-in: dagger-android's HasSupportFragmentInjector, which the served androidx build of
// dagger-android-support (2.48) no longer has; its injector serves as the HasAndroidInjector one.
package dagger.android.support;

import androidx.fragment.app.Fragment;

import dagger.android.AndroidInjector;
import dagger.android.HasAndroidInjector;

public interface HasSupportFragmentInjector extends HasAndroidInjector {
    AndroidInjector<Fragment> supportFragmentInjector();

    @Override
    @SuppressWarnings("unchecked")
    default AndroidInjector<Object> androidInjector() {
        return (AndroidInjector<Object>) (AndroidInjector<?>) supportFragmentInjector();
    }
}
