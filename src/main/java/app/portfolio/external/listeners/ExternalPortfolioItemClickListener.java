/*
 * Forwards a tap on an external portfolio list row to the adapter's item click callback, passing
 * the row's securities id and its current position. The listener keeps the adapter, the row
 * content and the view holder it was built with. It reads the position only when the click
 * happens.
 */
package app.portfolio.external.listeners;

import android.view.View;

import jp.co.weltalin.android.finance.presentation.portfolio.external.ExternalPortfolioAdapter;

public final class ExternalPortfolioItemClickListener implements View.OnClickListener {
   public final jp.co.weltalin.android.finance.presentation.portfolio.external.ExternalPortfolioAdapter adapter;
   public final jp.co.weltalin.android.finance.presentation.portfolio.external.ExternalPortfolioAdapter.Content content;
   public final jp.co.weltalin.android.finance.presentation.portfolio.external.ExternalPortfolioAdapter.ExternalPortfolioViewHolder holder;
   
   public ExternalPortfolioItemClickListener(jp.co.weltalin.android.finance.presentation.portfolio.external.ExternalPortfolioAdapter adapter, jp.co.weltalin.android.finance.presentation.portfolio.external.ExternalPortfolioAdapter.Content content, jp.co.weltalin.android.finance.presentation.portfolio.external.ExternalPortfolioAdapter.ExternalPortfolioViewHolder holder) {
      super();
      this.adapter = adapter;
      this.content = content;
      this.holder = holder;
   }
   
   @Override
   public final void onClick(android.view.View view) {
      ExternalPortfolioAdapter adapter = this.adapter;
      ExternalPortfolioAdapter.Content content = this.content;
      ExternalPortfolioAdapter.ExternalPortfolioViewHolder holder = this.holder;
      // The content must be an Item, or the cast throws. The position is read from the holder at
      // click time, so it follows later moves and can be RecyclerView.NO_POSITION (-1) while a
      // layout is pending.
      adapter.getOnClickItem().invoke(((ExternalPortfolioAdapter.Content.Item) content).getData().getSecId(), holder.getAdapterPosition());
   }
}
