/*
 * Handles a failure raised while the linked security IDs are fetched. An UnLinkException leads to
 * an unlink call for the request's SecId, and any other throwable is raised again unchanged. The
 * handler keeps the use case and request it was built with, and reads the repository and SecId
 * only when a failure arrives.
 */
package app.assets.linkservice.mapping;

import app.data.assets.linkservice.RequestUriMapper;
import app.data.assets.linkservice.SecIdUnlinkFunction;

import jp.co.weltalin.android.finance.data.datasource.assets.LinkServiceDataStore;
import jp.co.weltalin.android.finance.domain.entity.assets.SecId;
import jp.co.weltalin.android.finance.domain.entity.assets.shared.UnLinkException;
import jp.co.weltalin.android.finance.domain.usecase.assets.GetLinkedSecIds;
import jp.co.weltalin.android.finance.domain.usecase.assets.GetLinkedSecIdsImpl;
import jp.co.weltalin.android.finance.domain.usecase.assets.GetLinkedSecIdsImpl.ProcessImpl$execProcess$2$1;

import k.b.a.b.i_2;
import k.b.a.d.g_2;

public final class LinkedSecIdsErrorHandler implements g_2 {
    /**
     * Its linkServiceRepository is cast to LinkServiceDataStore, so this handler relies on the use
     * case holding that concrete store.
     */
    public final GetLinkedSecIdsImpl useCase;
    public final GetLinkedSecIds.Request request;

    @Override
    public final Object a(Object o) {
        Throwable th = (Throwable) o;
        GetLinkedSecIdsImpl getLinkedSecIdsImpl = this.useCase;
        GetLinkedSecIds.Request request = this.request;
        if (th instanceof UnLinkException) {
            LinkServiceDataStore store = (LinkServiceDataStore) getLinkedSecIdsImpl.linkServiceRepository;
            SecId secId = request.getSecId();
            // The chain starts from the store's systemInfrastructure.prepare(), which is passed to
            // g with a SecIdUnlinkFunction for the store and SecId, and then to k with
            // RequestUriMapper.INSTANCE.
            i_2 unlinkSingle = store.systemInfrastructure.prepare().g(new SecIdUnlinkFunction(store, secId)).k(RequestUriMapper.INSTANCE);
            return unlinkSingle.k(GetLinkedSecIdsImpl.ProcessImpl$execProcess$2$1.INSTANCE);
        }
        // Other throwables, checked ones included, leave a unchanged, because sneakyThrow lets
        // them escape without a throws clause.
        throw sneakyThrow(th);
    }

    public LinkedSecIdsErrorHandler(GetLinkedSecIdsImpl getLinkedSecIdsImpl, GetLinkedSecIds.Request request) {
        this.useCase = getLinkedSecIdsImpl;
        this.request = request;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
