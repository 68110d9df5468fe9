/*
 * Wraps the interface that GamNativeAdInfrastructureImpl implements, so callers can depend on the
 * interface instead of the class.
 */
package jp.co.weltalin.android.finance.data.infrastructure.ad

interface GamNativeAdInfrastructure {
}
