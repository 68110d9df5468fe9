package app.di;

import androidx.fragment.app.Fragment;

import dagger.android.support.AndroidSupportInjection;

/**
 * Injects a fragment that is not marked Injectable, from its onCreate: the fragment's subcomponent
 * is found through its host activity or the application.
 */
public final class DependencyInjector {

    private DependencyInjector() {
    }

    public static void inject(Fragment fragment) {
        AndroidSupportInjection.inject(fragment);
    }
}
