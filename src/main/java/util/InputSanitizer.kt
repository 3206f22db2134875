/*
 * Removes every occurrence of source from the text, then one leading qualified exception class
 * name with its colon, then trims. For example, "java.io.IOException: timeout" becomes "timeout".
 */
package util

/**
 * Makes an exception's text fit for a message to the user: drops the class names of the code that
 * raised it and of the exception wrapper, keeping what the error says.
 */
object InputSanitizer {
    private val exceptionPrefix = Regex("""^(?:[a-zA-Z_$][\w$]*\.)+[A-Z][\w$]*(?:Exception|Error):\s*""")

    fun sanitize(source: String, text: String): String =
        text.replace(source, "").replace(exceptionPrefix, "").trim()
}
