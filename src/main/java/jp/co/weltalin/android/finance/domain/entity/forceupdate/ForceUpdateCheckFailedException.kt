/*
 * Exception whose optional message overrides message and is also passed to the superclass.
 */
package jp.co.weltalin.android.finance.domain.entity.forceupdate

class ForceUpdateCheckFailedException(override val message: String? = null) : Exception(message)
