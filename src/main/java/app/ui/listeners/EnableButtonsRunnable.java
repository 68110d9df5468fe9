/*
 * Runnable that re-enables the ranking screen's title view and its term and market spinners, and
 * makes both spinners clickable again. It only switches these on and never switches them off.
 */
package app.ui.listeners;

public final class EnableButtonsRunnable implements Runnable {
    public final RankingStockFragment holder;

    public EnableButtonsRunnable(RankingStockFragment buttonsHolder) {
        this.holder = buttonsHolder;
    }

    @Override
    public final void run() {
        RankingStockFragment holder = this.holder;
        holder.rankingTitleView.setEnabled(true);
        holder.termSpinner.setEnabled(true);
        holder.termSpinner.setClickable(true);
        holder.marketSpinner.setEnabled(true);
        holder.marketSpinner.setClickable(true);
    }
}
