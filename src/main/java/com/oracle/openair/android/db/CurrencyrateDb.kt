/*
 * Maps one currency rate row and saves it as an upsert. save first looks for a row with the same
 * symbol, base symbol and date; if one exists it adopts that row's id and updates it, otherwise it
 * inserts a new row. Then, when a display name is set, save writes that name to the currency name
 * table under the same symbol.
 */
package com.oracle.openair.android.db

import com.j256.ormlite.dao.Dao
import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable
import java.sql.SQLException
import java.util.Date

@DatabaseTable(tableName = "currencyrate")
class CurrencyrateDb : EntityDb() {

        @DatabaseField(columnName = "id", generatedId = true)
        private var rateId: Int = 0
        override fun getId(): Int = rateId
        override fun setId(id: Int) { rateId = id }

        /**
         * date, csymbol and cbasesymbol share one unique index, so the table holds at most one
         * rate per symbol, base symbol and date.
         */
        @DatabaseField(columnName = "date", indexName = "currencyrate_csymbol_cbasesymbol_date_idx", uniqueCombo = true)
        lateinit var date: Date

        @DatabaseField(columnName = "csymbol", indexName = "currencyrate_csymbol_cbasesymbol_date_idx", uniqueCombo = true)
        lateinit var csymbol: String

        @DatabaseField(columnName = "cbasesymbol", indexName = "currencyrate_csymbol_cbasesymbol_date_idx", uniqueCombo = true)
        var cbasesymbol: String? = null

        @DatabaseField(columnName = "crate")
        var crate: Double = 1.0

	/**
	 * This is not a column, so it is never loaded from the table; only save reads it, to fill the
	 * currency name table.
	 */
	var cname: String? = null

    companion object {
        private const val serialVersionUID = 1L
    }

    override fun save() : Boolean {
        try {
            val dao: Dao<CurrencyrateDb, Any> = DbHelper.instance.getDao(CurrencyrateDb::class.java)

            val qb = dao.queryBuilder()
            val where = qb.where().eq("csymbol", csymbol).and()
            // A null base symbol is matched with IS NULL, because an equality test against NULL
            // matches no row in SQL.
            if (cbasesymbol != null) where.eq("cbasesymbol", cbasesymbol) else where.isNull("cbasesymbol")
            where.and().eq("date", date)
            // Descending id order makes queryForFirst return the newest match if several exist.
            qb.orderBy("id", false)
            val pqb = qb.prepare()
            val existing = dao.queryForFirst(pqb)
            if(existing != null) {
                // Example: an existing row with id 7 gives this object id 7, so update overwrites
                // that row's rate instead of adding a second row.
                id = existing.id // in order to find and update existing row in db by replacement object
                dao.update(this)
            } else {
                dao.create(this)
            }

            // save name
            cname?.let {
                val dbCurrencyname: Dao<CurrencyNameDb, Any> = DbHelper.instance.getDao(CurrencyNameDb::class.java)
                val currName = CurrencyNameDb()
                currName.symbol = csymbol
                currName.name = it
                // createOrUpdate keys on symbol, so a later name replaces the earlier one.
                dbCurrencyname.createOrUpdate(currName)

            }
            return true
        } catch (e: SQLException) {
            e.printStackTrace()
            return false
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CurrencyrateDb

        if (id != other.id) return false
        if (date != other.date) return false
        if (csymbol != other.csymbol) return false
        if (cbasesymbol != other.cbasesymbol) return false

        return crate == other.crate
    }

    override fun hashCode(): Int {
        var result = id
        result = 31 * result + date.hashCode()
        result = 31 * result + csymbol.hashCode()
        result = 31 * result + (cbasesymbol?.hashCode() ?: 0)
        result = 31 * result + crate.hashCode()
        return result
    }

    override fun toString(): String {
        return "CurrencyrateDb(date=$date, csymbol='$csymbol', cbasesymbol=$cbasesymbol, crate=$crate)"
    }
}
