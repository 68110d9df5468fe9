/*
 * Defines the Room table row that marks one disclosure number as read, keyed by a generated id.
 */
package jp.co.weltalin.android.finance.data.infrastructure.utils.room.stock.disclosure

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class DisclosureAlreadyRead(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val disclosureNumber: String
)
