/*
 * Abstract base type with no members, meant to be extended by subclasses.
 */
package jp.co.weltalin.android.finance.domain.entity.utils

abstract class Thumbnail
