/*
 * Holds a fragment plus a failure runnable and a success runnable for a PlaceholderEventListener
 * subclass; the shown code only stores them in public final fields.
 */
package app.analytics.pagelog;

import androidx.fragment.app.Fragment;

import app.sso.deleteid.PlaceholderEventListener;

public class FragmentCallbacks extends PlaceholderEventListener {
    public final Fragment fragment;
    public final Runnable onFailure;
    public final Runnable onSuccess;

    public FragmentCallbacks(Fragment fragment, Runnable onFailure, Runnable onSuccess) {
        this.fragment = fragment;
        this.onFailure = onFailure;
        this.onSuccess = onSuccess;
    }
}
