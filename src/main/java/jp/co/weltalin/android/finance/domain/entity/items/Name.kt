/*
 * Sealed root of the name variants, so a `when` over Name can be exhaustive without an else
 * branch.
 */
package jp.co.weltalin.android.finance.domain.entity.items

sealed class Name
