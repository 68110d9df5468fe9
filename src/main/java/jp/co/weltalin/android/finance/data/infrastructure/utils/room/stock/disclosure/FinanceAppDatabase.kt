/*
 * Declares the Room database at schema version 2. Its only table holds read-disclosure rows,
 * reached through the DAO.
 */
package jp.co.weltalin.android.finance.data.infrastructure.utils.room.stock.disclosure

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(entities = arrayOf(DisclosureAlreadyRead::class), version = 2)
abstract class FinanceAppDatabase : RoomDatabase() {
    abstract fun disclosureAlreadyReadDao(): DisclosureAlreadyReadDao
}
