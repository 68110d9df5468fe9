package app.ads.carousel;

import android.view.View;

import jp.co.weltalin.android.ads.carousel.g_2;

import app.reflect.support.e_2;

/**
 * Click listener holding a g_2 and a g_2.b holder. Both are set once in the constructor and never
 * reassigned.
 */
public final class CarouselHolderClickListener implements View.OnClickListener {
  public final g_2 carousel;

  public final g_2.b holder;

  @Override
  public final void onClick(View view) {
    g_2 carousel = this.carousel;
    g_2.b holder = this.holder;
    // Only checks the captured references; the click has no further effect.
    e_2.f(carousel, "this$0");
    e_2.f(holder, "$holder");
  }

  public CarouselHolderClickListener(g_2 carousel, g_2.b holder) {
    this.carousel = carousel;
    this.holder = holder;
  }
}
