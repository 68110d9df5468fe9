/*
 * Turns a current save count into a write of the next count. apply adds one to the incoming
 * Integer and wraps the data store's NumberOfSavePortfolioInfrastructureImpl together with that
 * value in a NumberOfSavePortfolioWriter. It returns that writer wrapped in a b instance.
 */
package app.portfolio.store;

import java.util.Objects;

import app.di.portfolio.NumberOfSavePortfolioWriter;
import io.reactivex.rxjava3.functions.Function;
import k.b.a.e.e.c.b;
import jp.co.weltalin.android.finance.data.datasource.portfolio.NumberOfSavePortfolioDataStore;
import jp.co.weltalin.android.finance.data.infrastructure.portfolio.NumberOfSavePortfolioInfrastructure;
import jp.co.weltalin.android.finance.data.infrastructure.portfolio.NumberOfSavePortfolioInfrastructureImpl;
import kotlin.jvm.internal.Intrinsics;

public final class NumberOfSaveCreate implements Function {
    public final NumberOfSavePortfolioDataStore dataStore;

    @Override
    public final Object apply(Object input) {
        NumberOfSavePortfolioDataStore dataStore = this.dataStore;
        Integer number = (Integer) input;
        Intrinsics.checkNotNullParameter(dataStore, "this$0");
        NumberOfSavePortfolioInfrastructure infrastructure = dataStore.getNumberOfSavePortfolioInfrastructure();
        // For example, an input of 4 gives 5. An input of Integer.MAX_VALUE wraps to
        // Integer.MIN_VALUE, and a null input throws NullPointerException on unboxing.
        int i = number.intValue() + 1;
        // The cast requires the infrastructure to be the Impl class, and any other implementation
        // throws ClassCastException.
        NumberOfSavePortfolioInfrastructureImpl impl = (NumberOfSavePortfolioInfrastructureImpl) infrastructure;
        Objects.requireNonNull(impl);
        NumberOfSavePortfolioWriter writer = new NumberOfSavePortfolioWriter(impl, i);
        b observable = new b<>(writer);
        Intrinsics.checkNotNullExpressionValue(observable, "create { emitter ->\n    …er.onNext(Unit)\n        }");
        return observable;
    }

    public NumberOfSaveCreate(NumberOfSavePortfolioDataStore dataStore) {
        this.dataStore = dataStore;
    }


}
