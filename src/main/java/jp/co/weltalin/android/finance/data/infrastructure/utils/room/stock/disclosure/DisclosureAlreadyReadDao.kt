/*
 * Declares the Room queries that record disclosure numbers as read and read them all back.
 */
package jp.co.weltalin.android.finance.data.infrastructure.utils.room.stock.disclosure

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import k.b.a.b.i_2

@Dao
interface DisclosureAlreadyReadDao {
    /**
     * Returns every stored number in no fixed order, wrapped in i_2. A number can appear twice
     * because rows are keyed only by id.
     */
    @Query("SELECT disclosureNumber FROM DisclosureAlreadyRead")
    fun getReadDisclosureNumbers(): i_2<List<String>>

    /**
     * A row whose nonzero id already exists is skipped silently instead of raising an error.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun markAsRead(disclosureAlreadyRead: DisclosureAlreadyRead)
}
