/*
 * Five importance levels, with ordinals from 0 for One to 4 for Five.
 */
package jp.co.weltalin.android.finance.domain.entity.economic

enum class ImportantLevel {
    One,
    Two,
    Three,
    Four,
    Five;
}
