/*
 * Writes the stored symbol into the given map under basesymbol, replacing any existing value, and
 * returns that same mutated map.
 */
package app.sync3

class BaseSymbolPutter(private val symbol: String) {
    fun applyBaseSymbol(parsedCurrencyRate: MutableMap<String, String>): MutableMap<String, String> {
        parsedCurrencyRate["basesymbol"] = symbol
        return parsedCurrencyRate
    }
}
