/*
 * After a successful unlink, takes the WhiteList from the LinkServiceRepository.UnlinkResponse and
 * returns the result of saving it through the use case's whiteListRepository, so the chain
 * continues with that save.
 */
package app.assets.sbi.leave.mapping;

import jp.co.weltalin.android.finance.domain.repository.assets.LinkServiceRepository;
import jp.co.weltalin.android.finance.domain.usecase.assets.sbi.service.leave.UnLinkSbiImpl;

import io.reactivex.rxjava3.functions.Function;

public final class UnLinkSbiResponseMapper implements Function<Object, k.b.a.b.i_2<?>> {
    public final UnLinkSbiImpl useCase;

    @Override
    public final k.b.a.b.i_2<?> apply(Object o) {
        UnLinkSbiImpl unLinkSbiImpl = this.useCase;
        LinkServiceRepository.UnlinkResponse unlinkResponse = (LinkServiceRepository.UnlinkResponse) o;
        return unLinkSbiImpl.whiteListRepository.saveWhiteList(unlinkResponse.getWhiteList());
    }

    public UnLinkSbiResponseMapper(UnLinkSbiImpl unLinkSbiImpl) {
        this.useCase = unLinkSbiImpl;
    }
}
