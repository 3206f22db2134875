/*
 * Writes the stored symbol into the given map under basesymbol, replacing any existing value, and
 * returns that same mutated map.
 */
package app.sync3

class BaseSymbolSetter(private val symbol: String) {
    fun applyBaseSymbol(parsedCurrencyRate: MutableMap<String, Any?>): MutableMap<String, Any?> {
        parsedCurrencyRate["basesymbol"] = symbol
        return parsedCurrencyRate
    }
}
