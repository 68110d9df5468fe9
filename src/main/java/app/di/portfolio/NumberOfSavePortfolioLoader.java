/*
 * Reads the saved-portfolio count from the infrastructure's shared preferences and passes it to
 * the emitter's e method as an Integer.
 */
package app.di.portfolio;

import jp.co.weltalin.android.finance.R;
import jp.co.weltalin.android.finance.data.infrastructure.portfolio.NumberOfSavePortfolioInfrastructureImpl;

import k.b.a.b.j_2;
import k.b.a.b.k_2;

import kotlin.jvm.internal.Intrinsics;

public final class NumberOfSavePortfolioLoader implements k_2 {
    /**
     * Supplies both the Context that resolves the preference key and the SharedPreferences that
     * hold the count.
     */
    public final NumberOfSavePortfolioInfrastructureImpl infrastructure;

    public NumberOfSavePortfolioLoader(NumberOfSavePortfolioInfrastructureImpl numberOfSavePortfolioInfrastructureImpl) {
        this.infrastructure = numberOfSavePortfolioInfrastructureImpl;
    }

    @Override // k.b.a.b.k_2
    public final void a(j_2 emitter) {
        NumberOfSavePortfolioInfrastructureImpl numberOfSavePortfolioInfrastructureImpl = this.infrastructure;
        // Fails fast if the field is null, before any Context or preference access.
        Intrinsics.checkNotNullParameter(numberOfSavePortfolioInfrastructureImpl, "this$0");
        // The key comes from a string resource, which is the same resource
        // NumberOfSavePortfolioWriter stores under, so reads and writes meet on one key.
        String string = numberOfSavePortfolioInfrastructureImpl.getContext().getString(R.string.settings_number_of_save_portfolio);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.stri\u2026number_of_save_portfolio)");
        // Emits the stored count (0 when unset) without completing
        ((k.b.a.e.e.c.b.a) emitter).e(Integer.valueOf(numberOfSavePortfolioInfrastructureImpl.getSharedPreference().getInt(string, 0)));
    }
}
