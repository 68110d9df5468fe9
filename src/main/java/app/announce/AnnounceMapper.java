package app.announce;

import jp.co.weltalin.android.finance.domain.repository.announce.AnnounceRepository;
import jp.co.weltalin.android.finance.domain.usecase.announce.GetAnnounce;

import k.b.a.d.g_2;

/**
 * Holds no state, so the one shared INSTANCE serves every caller.
 */
public final class AnnounceMapper implements g_2 {
    public static final AnnounceMapper INSTANCE = new AnnounceMapper();

    @Override // k.b.a.d.g_2
    public final Object a(Object obj) {
        AnnounceRepository.Response response = (AnnounceRepository.Response) obj;
        // A null response throws a NullPointerException on these field reads.
        return new GetAnnounce.Response(response.getAnnounces(), response.getPageInfo());
    }
}
