package app.announce.list.resource;

import dagger.internal.Factory;

import jp.co.weltalin.android.finance.presentation.announce.list.AnnounceListPageViewResourceInterfaceImpl;

// Factory that supplies a new announce list page view resource on each request.
public final class AnnounceListPageViewProvider implements Factory {
    /**
     * One shared stateless instance, but get() still builds a new resource object on every call.
     */
    public static final AnnounceListPageViewProvider INSTANCE = new AnnounceListPageViewProvider();

    @Override
    public Object get() {
        return new AnnounceListPageViewResourceInterfaceImpl();
    }
}
