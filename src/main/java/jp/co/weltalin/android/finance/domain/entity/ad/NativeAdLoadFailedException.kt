/*
 * Defines an Exception subclass that carries no message, cause or extra data.
 */
package jp.co.weltalin.android.finance.domain.entity.ad

class NativeAdLoadFailedException : Exception()
