/*
 * Sends one usage metric as a GET request for a tracking image on the account's server and reports
 * whether the reply looks like a GIF. It reads the account, server and login method from stored
 * preferences and has the application's server formatter build the host. It then adds the metric
 * and device details as query parameters, optionally logs the final URL, and maps the outcome to a
 * three-way result.
 */
package app.injection

import android.net.Uri
import android.os.Build
import app.attachment.AppPreferences.INSTANCE as AppPreferences
import app.model.Tracking
import com.oracle.openair.android.OpenAirApplication
import dates.DateFormats
import app.log.SyncLog as DebugLogger
import app.core3.HttpBodyReader.INSTANCE as ResponseReader
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

class AnalyticsTracker(private val debugLog: DebugLogger?, private val appVersionName: String) {
	fun sendTimerPing(tracking: Tracking): TrackingResult {
		val appPeferences = AppPreferences
		// With no stored account no URL can be formed, so this fails without a retry hint.
		if (appPeferences.company.isEmpty()) {
			return TrackingResult.Fail
		}
		val serverInfoUseCase = OpenAirApplication.getInstance().serverEndPointUseCase
		// A null host from the formatter yields FailRetry rather than Fail, so the caller can tell
		// this case apart from a definite failure.
		val url = serverInfoUseCase.formatHeader(appPeferences.company, appPeferences.server, null, appPeferences.loginMethod) ?: return TrackingResult.FailRetry

		val endpointUrlBase = "$url/i/timer.gif"
		val urlBuilder = Uri.parse(if (endpointUrlBase.startsWith("http")) endpointUrlBase else "https://$endpointUrlBase").buildUpon()
		urlBuilder
			.appendQueryParameter("type", "mobilestats")
			.appendQueryParameter("account", appPeferences.company)
			.appendQueryParameter("version", "5.1.2")
			.appendQueryParameter("system", "Android" + Build.VERSION.RELEASE)
			.appendQueryParameter("device", (Build.MANUFACTURER + "_" + Build.MODEL).replace(" ", "_"))
			.appendQueryParameter("uniqueId", appPeferences.trackingGuid)
			.appendQueryParameter("dateStart", tracking.createdString)
			.appendQueryParameter("dateEnd", tracking.nowString)
			.appendQueryParameter("metric", tracking.metricName)
			.appendQueryParameter("value", tracking.valueString)
		val fullUrl = urlBuilder.build()
		// A local copy lets the nullable property be smart-cast for the block below.
		val debugLog = debugLog
		if (debugLog != null) {
			// Entries go to a file named by the log's base name plus ".txt".
			val fileId = debugLog.baseName + ".txt"
			debugLog.write(fileId, "${tracking.metricType} ${DateFormats.now()}: $fullUrl")
		}
		val con = URL(fullUrl.toString()).openConnection() as HttpURLConnection
		con.connectTimeout = 10000
		con.requestMethod = "GET"
		con.setRequestProperty("User-Agent", "rw-android/$appVersionName}")

		val response = ResponseReader.readString(con)
		// Success is judged only by the body starting with the GIF signature; any other body, such
		// as an error page, counts as Fail.
		val result = if (response.startsWith("GIF")) {
			TrackingResult.Success
		} else {
			TrackingResult.Fail
		}
		return result
	}

	enum class TrackingResult {
		Success,
		Fail,
		FailRetry
	}
}
