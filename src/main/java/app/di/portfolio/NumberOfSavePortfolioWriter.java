/*
 * Stores a saved-portfolio count in shared preferences under the string-resource key that
 * NumberOfSavePortfolioLoader reads, then passes Unit to the emitter's e method.
 */
package app.di.portfolio;

import android.content.SharedPreferences;

import jp.co.weltalin.android.finance.R;
import jp.co.weltalin.android.finance.data.infrastructure.portfolio.NumberOfSavePortfolioInfrastructureImpl;

import k.b.a.b.j_2;
import k.b.a.b.k_2;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class NumberOfSavePortfolioWriter implements k_2 {
    public final NumberOfSavePortfolioInfrastructureImpl infrastructure;
    /**
     * The count to store; any int is accepted, with no range check.
     */
    public final int number;

    public NumberOfSavePortfolioWriter(NumberOfSavePortfolioInfrastructureImpl numberOfSavePortfolioInfrastructureImpl, int number) {
        this.infrastructure = numberOfSavePortfolioInfrastructureImpl;
        this.number = number;
    }

    @Override // k.b.a.b.k_2
    public final void a(j_2 emitter) {
        NumberOfSavePortfolioInfrastructureImpl numberOfSavePortfolioInfrastructureImpl = this.infrastructure;
        int number = this.number;
        Intrinsics.checkNotNullParameter(numberOfSavePortfolioInfrastructureImpl, "this$0");
        String string = numberOfSavePortfolioInfrastructureImpl.getContext().getString(R.string.settings_number_of_save_portfolio);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.stri\u2026number_of_save_portfolio)");
        SharedPreferences.Editor edit = numberOfSavePortfolioInfrastructureImpl.getSharedPreference().edit();
        edit.putInt(string, number);
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a later read in this process sees the new count, but a failed disk write is not
        // reported here.
        edit.apply();
        ((k.b.a.e.e.c.b.a) emitter).e(Unit.INSTANCE);
    }
}
