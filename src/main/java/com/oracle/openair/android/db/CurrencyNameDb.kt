/*
 * Maps one row of the currencyname table, pairing a currency symbol, which is the primary key,
 * with its display name; equality and hashing both use the two fields.
 */
package com.oracle.openair.android.db

import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable

@DatabaseTable(tableName = "currencyname")
class CurrencyNameDb {
	@DatabaseField(columnName = "symbol", id = true, index = true)
	var symbol: String = ""

	@DatabaseField(columnName = "name")
	var name: String = ""

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (javaClass != other?.javaClass) return false

		other as CurrencyNameDb

		if (symbol != other.symbol) return false
		if (name != other.name) return false

		return true
	}

	/**
	 * Example: a symbol hash of 5 and a name hash of 2 give 31*5+2 = 157.
	 */
	override fun hashCode(): Int {
		var result = symbol.hashCode()
		result = 31 * result + name.hashCode()
		return result
	}

	override fun toString(): String {
		return "CurrencyNameDb(symbol='$symbol', name='$name')"
	}
}
