/*
 * Turns an AppealReviewRepository.Response into a GetShouldAppealReview.Response that holds a
 * ShouldAppealReviewDialog flag. The mapper keeps no state, so its one INSTANCE serves every call.
 */
package app.review.appeal;

import jp.co.weltalin.android.finance.domain.entity.review.AppealReviewPortfolio;
import jp.co.weltalin.android.finance.domain.entity.review.IsAlreadyAppeal;
import jp.co.weltalin.android.finance.domain.entity.review.ShouldAppealReviewDialog;
import jp.co.weltalin.android.finance.domain.repository.review.AppealReviewRepository;
import jp.co.weltalin.android.finance.domain.usecase.review.GetShouldAppealReview;

import io.reactivex.rxjava3.functions.Function;

public final class ShouldAppealReviewMapper implements Function {

    public static final ShouldAppealReviewMapper INSTANCE = new ShouldAppealReviewMapper();

    @Override
    public final Object apply(Object o) {
        AppealReviewPortfolio appealReviewPortfolio = ((AppealReviewRepository.Response) o).getAppealReviewPortfolio();
        // Because && short-circuits, the saved count is read only for NotAlready. For example,
        // NotAlready with 2 saved gives true and NotAlready with 1 gives false. Any other
        // IsAlreadyAppeal gives false whatever the count.
        IsAlreadyAppeal isAlreadyAppeal = appealReviewPortfolio.isAlreadyAppeal();
        // Show the dialog only if not yet appealed and more than one portfolio is saved.
        return new GetShouldAppealReview.Response(new ShouldAppealReviewDialog(isAlreadyAppeal instanceof IsAlreadyAppeal.NotAlready && appealReviewPortfolio.getNumberOfSavePortfolio().getValue() > 1));
    }
}
