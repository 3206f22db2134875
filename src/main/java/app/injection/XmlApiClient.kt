/*
 * Sends buffered XML request fragments to the account's api.pl endpoint in a single POST and
 * passes the response stream to a parser. Callers append fragments with onMessage, supply the
 * parser with onRecordChanged and an error logger with setCallback, then call handleAction. That
 * call wraps the fragments in a request envelope with an auth block, posts it, unwraps gzip and
 * parses the reply. Use cases are injected from the application component during construction, and
 * the fragment buffer is emptied after each send attempt, whatever the outcome.
 */
package app.injection

import android.util.Log
import app.core.EntityLocalizer
import app.core.HeaderFormatter
import app.core.ShareUrlManager
import app.core.TimeEntryInfo
import app.entity.xml.StreamParser
import app.forms.ActionHandler
import app.forms.EventLogger
import app.forms.PreferenceStore
import app.model2.LoginData
import app.model2.LoginMethod
import app.model2.TokenRefreshResult
import com.oracle.openair.android.OpenAirApplication
import com.oracle.openair.android.R
import app.common.TokenState as TokenRefreshState
import util.InputSanitizer
import java.io.DataOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL
import java.nio.charset.StandardCharsets
import java.security.InvalidParameterException
import java.util.zip.GZIPInputStream
import javax.inject.Inject

/**
 * A client for a XML based web service.
 *
 *
 */
class XmlApiClient(_loginData: LoginData) : ActionHandler {

	/**
	 * Supplies the namespace, API key, account, server and login method used for every request.
	 */
	private var loginData: LoginData = _loginData

	/**
	 * Request body, wrapped in the XML envelope when sent
	 */
	private var requestBuffer: String = ""

	/**
	 * Fragments are joined in call order and sent as the body inside the request element.
	 */
	override fun onMessage(req: String) {
		requestBuffer += req
	}

	/**
	 * handleAction throws IllegalStateException if this is still null when a 200 reply arrives;
	 * its catch-all turns that into error code 6.
	 */
	var parserDelegate: StreamParser? = null
		private set

	override fun onRecordChanged(parser: StreamParser?) {
		parserDelegate = parser
	}

	/**
	 * Cleared before each attempt and read by the loop condition in handleAction.
	 */
	private var authFailed = false
		get() = field

	@Inject
	lateinit var serverEndPointUseCase: HeaderFormatter

	@Inject
	lateinit var stringUseCase: EntityLocalizer

	@Inject
	lateinit var oAuthUseCase: ShareUrlManager

	@Inject
	lateinit var readSettingsUseCase: TimeEntryInfo

	@Inject
	lateinit var applicationRepository: PreferenceStore

	/**
	 * If the component is null, injection is skipped and the first use of any lateinit use case
	 * throws UninitializedPropertyAccessException.
	 */
	init {
		OpenAirApplication.appComponent?.inject(this)
	}

	private var callback: EventLogger? = null

	/**
	 * When success is false the request must not be sent and request is empty.
	 */
	data class ConstructRequest(val request: String, val success: Boolean)

	private fun buildRequest(loginMethod: LoginMethod, brief: Boolean): ConstructRequest {
		// <request> is opened here and closed in buildAuthenticatedRequest
		val xmlEnvelope = "<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\" ?>" +
				"<request API_version=\"1.0\" client=\"RW Android\" client_ver=\"${applicationRepository.token}\" " +
				"namespace=\"${loginData.namespace}\" key=\"${loginData.apiKey}\">"

		/**
		 * No-auth logins add nothing, OAuth and SSO add a token block, and any other method
		 * throws, which handleAction reports as code 6.
		 */
		val auth: String = when (loginMethod) {
			LoginMethod.LOGIN_NO_AUTH -> {
				""
			}
			LoginMethod.LOGIN_OAUTH, LoginMethod.LOGIN_SSO_IdP -> {
				val authorizationToken: TokenRefreshState = oAuthUseCase.deviceInfo

				// A failed refresh reports code 408 with the token message or a localized
				// fallback; a token that was not refreshed reports code 2 with an empty message.
				// Both stop the send.
				when (authorizationToken.result) {
					TokenRefreshResult.TOKEN_REFRESH_FAILED -> {
						reportError(
							authorizationToken.message.ifEmpty { stringUseCase.getTitleById(R.string.AUTH_005_) },
							ActionHandler.OperationKind.oaAuth, 408, brief)
						return ConstructRequest("", false)
					}
					TokenRefreshResult.TOKEN_NOT_REFRESHED -> {
						reportError("", ActionHandler.OperationKind.oaAuth, 2, brief)
						return ConstructRequest("", false)
					}
					else -> {}
				}

				// With no session token the auth block is empty, but the request is still built.
				oAuthUseCase.getSessionToken()?.let {
					return@let String.format("<Auth><Login><access_token>%s</access_token></Login></Auth>", it)
				}.orEmpty()
			}
			else -> {
				throw InvalidParameterException("Unexpected login method type: $loginMethod")
			}
		}

		return ConstructRequest(xmlEnvelope + auth, true)
	}

	private fun buildAuthenticatedRequest(brief: Boolean): ConstructRequest {
		val authResult = buildRequest(loginData.loginMethod!!, brief)
		return if (authResult.success) {
			// The full body is envelope, auth block, buffered fragments, then this closing tag.
			ConstructRequest(authResult.request + requestBuffer + "</request>", true)
		} else {
			authResult
		}
	}

	private fun buildEndpointUrl(): String {
		var url = serverEndPointUseCase.formatHeader(loginData.accountId ?: readSettingsUseCase.getDisplayName(),
			loginData.server, callback, loginData.loginMethod).orEmpty()
		if (!url.startsWith("https") && !url.startsWith("http")) {
			url = "https://$url"
		}
		return "$url/api.pl"
	}

	/**
	 * setCallback must be called before any non-brief error can be reported; brief calls report
	 * nothing.
	 */
	private fun reportError(message: String, operation: ActionHandler.OperationKind?, errorCode: Int, brief: Boolean) {
		if (!brief) {
			callback!!.logOperation(message, operation, errorCode)
		}
	}

	@Throws(IOException::class)
	private fun openConnection2(timeout: Int?): HttpURLConnection {
		val url = URL(buildEndpointUrl())
		val connection = url.openConnection() as HttpURLConnection
		connection.requestMethod = "POST"
		connection.doInput = true
		connection.doOutput = true
		connection.setRequestProperty("Content-Type", "text/xml")
		connection.setRequestProperty("Accept-Encoding", "gzip, deflate")
		connection.setRequestProperty("User-Agent", "rw-android/" + applicationRepository.token)
		connection.connectTimeout = 10 * 1000 // 10 seconds
		// A timeout of 30 gives a 30000 ms read timeout; null gives 120000 ms.
		connection.readTimeout = (timeout ?: 120) * 1000 // defaults to 120 seconds
		return connection
	}

	fun setCallback(callback: EventLogger?) {
		this.callback = callback
	}

	private fun resetAuthFailed() {
		authFailed = false
	}

	/**
	 * Returns true only when a 200 reply was parsed without an exception.
	 */
	override fun handleAction(brief: Boolean, timeout: Int?, onRequestPrepared: ((String) -> Unit)?, onResponseReceived: (() -> Unit)?): Boolean {
		var requestCounter = 0
		var connection: HttpURLConnection? = null
		var succeeded = false
		do {
			succeeded = false
			requestCounter++
			if (requestCounter > 1) {
				Log.d("XML API", "serial request resent after authentication failure $requestBuffer")
			}
			resetAuthFailed()

			// A non-OAuth login with nothing buffered returns false without sending.
			if (loginData.loginMethod != LoginMethod.LOGIN_OAUTH && requestBuffer.isEmpty()) {
				return false
			}
			try {
				val requestResult = buildAuthenticatedRequest(brief)
				val requestBody = requestResult.request
				// The hook receives the full XML, auth block included, before the connection is
				// opened.
				if (requestResult.success && onRequestPrepared != null) {
					onRequestPrepared.invoke(requestBody)
				}
				if (!requestResult.success) {
					requestBuffer = ""
					return false
				}

				connection = openConnection2(timeout)

				val request = DataOutputStream(connection.outputStream)
				request.write(requestBody.toByteArray(StandardCharsets.UTF_8))
				request.flush()
				request.close()

				// Any other status drops the buffer and returns false without reporting an error.
				if (connection.responseCode == HttpURLConnection.HTTP_OK) {
					onResponseReceived?.invoke()
					var inputStream: InputStream = connection.inputStream
					// The stream is unwrapped only when Content-Encoding contains "gzip", ignoring
					// case.
					if (connection.getHeaderField("Content-Encoding")?.let { it.contains("gzip", true) } == true) {
						inputStream = GZIPInputStream(inputStream)
					}
					// reset runs before each parse.
					parserDelegate?.reset() ?: error("parserDelegate should be defined")
					parserDelegate?.parse(inputStream) ?: error("parserDelegate should be defined")
					succeeded = true
				} else {
					requestBuffer = ""
					connection.disconnect()
					return false
				}
			} catch (e: MalformedURLException) {
				e.printStackTrace()
				// The message names the configured server and the exception text.
				val message: String = String.format(stringUseCase.getTitleById(R.string.BSTR_ERR_002), loginData.server, e.message)
				if (!brief) {
					reportError(message, null, 6, brief)
				}
			} catch (e: IOException) {
				e.printStackTrace()
				val message = String.format(stringUseCase.getTitleById(R.string.BSTR_ERR_001)) +
						InputSanitizer.sanitize(XmlApiClient::class.java.name, e.message.toString())
				if (!brief) {
					reportError(message, null, 1, brief)
				}
			} catch (e: NumberFormatException) {
				e.printStackTrace()
				val message: String = stringUseCase.getTitleById(R.string.BSTR_ERR_003)
				if (!brief) {
					reportError(message, null, 6, brief)
				}
			} catch (e: Exception) { // catch all other exceptions
				e.printStackTrace()
				val message: String = stringUseCase.getTitleById(R.string.BSTR_ERR_003)
				if (!brief) {
					reportError(message, null, 6, brief)
				}
			} finally {
				// Runs on every path, including the non-200 branch that has already disconnected.
				connection?.disconnect()
			}
			// resend at most once after an authentication failure
		} while (authFailed && requestCounter < 2)
		// Clears the fragments so the next request starts from an empty body.
		requestBuffer = ""
		return succeeded
	}

	companion object
}
