/*
 * Caps the host at 253 characters and each dot-separated label at 63, so an empty label fails.
 */
package validation

/** Host names as SSO links carry them: dot-separated labels of letters, digits and hyphens. */
object HostValidator {
    private val LABEL = Regex("[A-Za-z0-9]([A-Za-z0-9-]{0,61}[A-Za-z0-9])?")

    fun isValid(host: String): Boolean =
        host.length <= 253 && host.split('.').all { LABEL.matches(it) }
}
