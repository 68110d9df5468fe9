// Stand-in for androidx.loader.app.LoaderManager under its shrunk name: c = getInstance, d = initLoader.
package g.t.a;

import android.os.Bundle;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

public final class a {
    private final LoaderManager loaderManager;

    private a(LoaderManager loaderManager) {
        this.loaderManager = loaderManager;
    }

    public static <T extends LifecycleOwner & ViewModelStoreOwner> a c(T owner) {
        return new a(LoaderManager.getInstance(owner));
    }

    public <D> Loader<D> d(int id, Bundle args, LoaderManager.LoaderCallbacks<D> callbacks) {
        return loaderManager.initLoader(id, args, callbacks);
    }
}
