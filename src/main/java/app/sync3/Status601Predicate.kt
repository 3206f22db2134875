/*
 * Tells whether an API error carries error code 601.
 */
package app.sync3

import app.model2.ApiError

internal fun ApiError.isStatus601(): Boolean = errorCode == 601
