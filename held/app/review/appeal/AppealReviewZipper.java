/*
 * Gives GetShouldAppealReviewImpl a g_2 whose method a ignores its argument. Through the use
 * case's repository, cast to AppealReviewDataStore, it reaches two infrastructure objects and
 * wraps three readers over them in k.b.a.e.e.c.b. It passes those readers and the data store's zip
 * function to i_2.t and returns what that call gives. Nothing is cached, so every call builds new
 * readers.
 */
package app.review.appeal;

import jp.co.weltalin.android.finance.data.datasource.review.AppealReviewDataStore;
import jp.co.weltalin.android.finance.data.datasource.review.AppealReviewDataStore$getAppealReviewValue$$inlined$zip$1;
import jp.co.weltalin.android.finance.data.infrastructure.portfolio.NumberOfSavePortfolioInfrastructureImpl;
import jp.co.weltalin.android.finance.data.infrastructure.review.AppealReviewInfrastructureImpl;
import jp.co.weltalin.android.finance.domain.usecase.review.GetShouldAppealReviewImpl;

import app.di.portfolio.NumberOfSavePortfolioLoader;
import app.di.review.AlreadySavePortfolioFlagReader;
import app.di.review.LastAppealTimeReader;

import k.b.a.b.i_2;
import k.b.a.d.g_2;

public final class AppealReviewZipper implements g_2 {

    /**
     * The use case whose appealReviewRepository supplies the data store; it is set once in the
     * constructor.
     */
    public final GetShouldAppealReviewImpl useCase;

    public AppealReviewZipper(GetShouldAppealReviewImpl useCase) {
        this.useCase = useCase;
    }

    @Override
    public final Object a(Object o) {
        GetShouldAppealReviewImpl getShouldAppealReviewImpl = this.useCase;
        // The cast throws ClassCastException if the repository is any other implementation. The
        // two infrastructure casts below fail the same way.
        final AppealReviewDataStore appealReviewDataStore = (AppealReviewDataStore) getShouldAppealReviewImpl.appealReviewRepository;
        // Creates the three sources and zips them into one appeal review value.
        AppealReviewInfrastructureImpl appealReviewInfrastructure = (AppealReviewInfrastructureImpl) appealReviewDataStore.appealReviewInfrastructure;
        k.b.a.e.e.c.b alreadySavePortfolioFlag = new k.b.a.e.e.c.b<>(new AlreadySavePortfolioFlagReader(appealReviewInfrastructure));
        NumberOfSavePortfolioInfrastructureImpl numberOfSavePortfolioInfrastructure = (NumberOfSavePortfolioInfrastructureImpl) appealReviewDataStore.numberOfSavePortfolioInfrastructure;
        k.b.a.e.e.c.b numberOfSavePortfolio = new k.b.a.e.e.c.b<>(new NumberOfSavePortfolioLoader(numberOfSavePortfolioInfrastructure));
        // Reuses the appealReviewInfrastructure instance that the flag reader got, so both readers
        // share one object.
        k.b.a.e.e.c.b lastAppealTime = new k.b.a.e.e.c.b<>(new LastAppealTimeReader(appealReviewInfrastructure));
        // The readers go in as flag, count, then last appeal time, followed by the zip function.
        i_2 zipped = i_2.t(alreadySavePortfolioFlag, numberOfSavePortfolio, lastAppealTime, new AppealReviewDataStore$getAppealReviewValue$$inlined$zip$1<>());
        return zipped;
    }
}
