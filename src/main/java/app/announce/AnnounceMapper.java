/*
 * Turns an AnnounceRepository.Response into a GetAnnounce.Response by copying across its announces
 * and its page info, using one shared stateless INSTANCE.
 */
package app.announce;

import jp.co.weltalin.android.finance.domain.repository.announce.AnnounceRepository;
import jp.co.weltalin.android.finance.domain.usecase.announce.GetAnnounce;

import io.reactivex.rxjava3.functions.Function;

public final class AnnounceMapper implements Function {
    public static final AnnounceMapper INSTANCE = new AnnounceMapper();

    @Override // Function
    public final Object apply(Object obj) {
        // There is no null check here, so a null emission fails at the getAnnounces() call.
        AnnounceRepository.Response response = (AnnounceRepository.Response) obj;
        return new GetAnnounce.Response(response.getAnnounces(), response.getPageInfo());
    }
}
