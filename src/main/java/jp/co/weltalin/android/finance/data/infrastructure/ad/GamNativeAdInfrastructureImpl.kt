/*
 * Implements GamNativeAdInfrastructure and takes an Android Context when it is constructed.
 */
package jp.co.weltalin.android.finance.data.infrastructure.ad

import android.content.Context

class GamNativeAdInfrastructureImpl(context: Context) : GamNativeAdInfrastructure {
}
