package app.ads.carousel;

import android.view.View;

import jp.co.weltalin.android.ads.carousel.CarouselAdapter;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click listener holding a CarouselAdapter and one of its view holders. Both are set once in the constructor and never
 * reassigned.
 */
public final class CarouselHolderClickListener implements View.OnClickListener {
  public final CarouselAdapter carousel;

  public final CarouselAdapter.CarouselViewHolder holder;

  @Override
  public final void onClick(View view) {
    CarouselAdapter carousel = this.carousel;
    CarouselAdapter.CarouselViewHolder holder = this.holder;
    // Only checks the captured references; the click has no further effect.
    Intrinsics.checkNotNullParameter(carousel, "this$0");
    Intrinsics.checkNotNullParameter(holder, "$holder");
  }

  public CarouselHolderClickListener(CarouselAdapter carousel, CarouselAdapter.CarouselViewHolder holder) {
    this.carousel = carousel;
    this.holder = holder;
  }
}
