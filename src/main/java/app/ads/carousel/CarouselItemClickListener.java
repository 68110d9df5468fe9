/*
 * Handles clicks on one AuctionCarouselAdapter view holder. Each click null-checks both captured
 * references, then, if the adapter has a listener, calls its onItemRemoved with the holder's
 * position. With no listener nothing else happens.
 */
package app.ads.carousel;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class CarouselItemClickListener implements View.OnClickListener {
  public final jp.co.weltalin.android.ads.carousel.AuctionCarouselAdapter carousel;

  public final jp.co.weltalin.android.ads.carousel.AuctionCarouselAdapter.CarouselViewHolder holder;

  @Override
  public final void onClick(View view) {
    jp.co.weltalin.android.ads.carousel.AuctionCarouselAdapter carousel = this.carousel;
    RecyclerView.ViewHolder holder = this.holder;
    Intrinsics.checkNotNullParameter(carousel, "this$0");
    Intrinsics.checkNotNullParameter(holder, "$holder");
    if (carousel.getListener() != null) {
      // The position is read at click time, so moves since binding are reflected; it is
      // RecyclerView.NO_POSITION (-1) if the holder is unbound.
      int position = holder.getAdapterPosition();
      jp.co.weltalin.android.ads.carousel.AuctionCarouselAdapter.CarouselListener listener = carousel.getListener();
      Intrinsics.checkNotNull(listener);
      listener.onItemRemoved(position);
    }
  }

  public CarouselItemClickListener(jp.co.weltalin.android.ads.carousel.AuctionCarouselAdapter carousel,
      jp.co.weltalin.android.ads.carousel.AuctionCarouselAdapter.CarouselViewHolder holder) {
    this.carousel = carousel;
    this.holder = holder;
  }
}
