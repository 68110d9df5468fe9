/*
 * Declares a FrameLayout subclass whose only constructor is protected and passes a null context.
 */
package jp.co.weltalin.android.ads.carousel

import android.widget.FrameLayout

class CarouselFrame protected constructor() : FrameLayout(null) {
    companion object
}
