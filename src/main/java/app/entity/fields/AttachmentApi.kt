/*
 * Turns attachment, expense report and receipt operations into HTTP calls under the server's
 * rest/v1 path. Each public method builds a RequestData and hands it to send, which gets an access
 * token when one is needed, opens an HttpURLConnection, writes the body and turns the status, JSON
 * and raw bytes into a RestResponse. IOExceptions do not escape: they come back as a response with
 * code 0.
 */
package app.entity.fields

import android.util.Log
import app.core.HeaderFormatter
import app.core.ShareUrlManager
import app.core.TimesheetRepository2
import app.form.FormResultEntity
import app.forms.ActionHandler
import app.forms.EventLogger
import app.forms.Labeler
import app.model2.LoginData
import app.model2.LoginMethod
import app.model2.TokenRefreshResult
import app.rest.MetaJson
import app.rest.RequestData
import app.rest.RestResponse
import app.rest.RestResponseJson
import com.oracle.openair.android.OpenAirApplication
import com.oracle.openair.android.R
import com.oracle.openair.mobile.EntityType
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.nio.charset.StandardCharsets
import java.util.UUID
import javax.inject.Inject
import org.json.JSONException
import org.json.JSONObject

/**
 * A client for the company server's REST API (JSON, "Authorization: Bearer <access token>") as far
 * as attachments go: upload a file, download an attachment's content, link uploaded attachments to
 * an expense report or a receipt. [token] is the app's client version, sent in the User-Agent.
 */
class AttachmentApi(
	private val stringRepository: Labeler,
	private val loginData: LoginData,
	private val serverEndPointUseCase: HeaderFormatter,
	private val eventLogger: EventLogger? = null,
	private val token: String
) {

	@Inject
	lateinit var oAuthUseCase: ShareUrlManager

	/** Custom field definitions, for the JSON body of an expense report or receipt. */
	@Inject
	lateinit var customFieldsUseCase: TimesheetRepository2

	init {
		// When appComponent is null nothing is injected here, and reading a lateinit field that is
		// still unset throws.
		OpenAirApplication.appComponent?.inject(this)
	}

	/** Uploads the file as multipart/form-data part "file", with the owner it is meant for. */
	fun uploadAttachment(mimeType: String, file: File, fileName: String, entityType: EntityType, parentWebId: Int): RestResponse {
		val boundary = UUID.randomUUID()
		val body = ByteArrayOutputStream()
		// Writes one text part: the boundary line, the Content-Disposition header, an empty line,
		// then the value, with each line ending in CRLF.
		fun field(name: String, value: String) {
			body.write("--$boundary\r\nContent-Disposition: form-data; name=\"$name\"\r\n\r\n$value\r\n".toByteArray(StandardCharsets.UTF_8))
		}
		field("owner_type", resourceOf(entityType))
		field("ownerid", parentWebId.toString())
		// Double quotes are stripped so the name cannot end the quoted filename early; for
		// example, a"b.pdf is sent as ab.pdf.
		body.write(("--$boundary\r\nContent-Disposition: form-data; name=\"file\"; filename=\"${fileName.replace("\"", "")}\"\r\n" +
				"Content-Type: $mimeType\r\n\r\n").toByteArray(StandardCharsets.UTF_8))
		try {
			// The whole file is read into memory, so the body is built in full before anything is
			// sent.
			body.write(file.readBytes())
		} catch (e: IOException) {
			// An unreadable file is reported like a network failure, with code 0, and no request
			// is made.
			return failed(ActionHandler.OperationKind.oaAdd, e)
		}
		body.write("\r\n--$boundary--\r\n".toByteArray(StandardCharsets.UTF_8))
		val request = RequestData("attachments", emptyList<String>(), ActionHandler.OperationKind.oaAdd, true,
			HashMap<String, String>(), body.toByteArray(), boundary)
		return send(request, request.body, "multipart/form-data; boundary=$boundary")
	}

	/** The attachment's bytes come back as the response's raw data. */
	fun downloadContent(webId: Int, parentWebId: Int, entityType: EntityType): RestResponse =
		send(RequestData("attachments", listOf(webId.toString(), "content"), ActionHandler.OperationKind.oaRead, true,
			HashMap<String, String>()), null, null)

	/**
	 * Links uploaded attachments to their owner: 200 when all were linked, 207 with one entry per
	 * attachment web id, 404 when none was found.
	 */
	fun linkAttachments(attachmentWebIds: List<Int>, parentWebId: Int, entityType: EntityType): RestResponse {
		// Ids are joined unquoted into a JSON number array: [5, 9] gives {"ids":[5,9]}, and an
		// empty list gives {"ids":[]}.
		val body = "{\"ids\":[" + attachmentWebIds.joinToString(",") + "]}"
		return send(RequestData(resourceOf(entityType), listOf(parentWebId.toString(), "attachments"), ActionHandler.OperationKind.oaAdd,
			true, HashMap<String, String>()), body.toByteArray(StandardCharsets.UTF_8), "application/json")
	}

	/** The company's logo: data[0].src is the logo's path on the server. */
	fun emptyResponse(): RestResponse =
		send(RequestData("company", listOf("logo"), ActionHandler.OperationKind.oaRead, true, HashMap<String, String>()), null, null)

	/** The signed-in user: data[0].user (name parts, avatar_url) and data[0].role (id, name, is_admin). */
	fun defaultEmptyResponse(): RestResponse =
		send(RequestData("users", listOf("me"), ActionHandler.OperationKind.oaRead, true, HashMap<String, String>()), null, null)

	/** Creates the expense report or receipt; data[0].id is its new web id. */
	fun add(entity: FormResultEntity): RestResponse =
		send(RequestData(resourceOf(entity.entityType), emptyList<String>(), ActionHandler.OperationKind.oaAdd, true, HashMap<String, String>()),
			CustomFieldsMapper(customFieldsUseCase).toJson2(entity).toByteArray(StandardCharsets.UTF_8), "application/json")

	/** Saves the changed fields of an existing expense report or receipt. */
	fun update(entity: FormResultEntity): RestResponse =
		send(RequestData(resourceOf(entity.entityType), listOf(entity.webId.toString()), ActionHandler.OperationKind.oaModify, true,
			HashMap<String, String>()), CustomFieldsMapper(customFieldsUseCase).toJson2(entity).toByteArray(StandardCharsets.UTF_8), "application/json")

	/** Deletes the receipts (or expense reports) one by one; one response per web id, in order (404: already gone). */
	fun deleteByWebIds(webIds: List<Int>, entityType: EntityType = EntityType.receipt): List<RestResponse> = webIds.map {
		// send reports failures as responses rather than throwing, so one failed delete does not
		// stop the rest.
		send(RequestData(resourceOf(entityType), listOf(it.toString()), ActionHandler.OperationKind.oaDelete, true,
			HashMap<String, String>()), null, null)
	}

	/**
	 * Unlisted types use the lowercased base name plus s; for example, a baseName of Project gives
	 * projects.
	 */
	private fun resourceOf(entityType: EntityType): String = when (entityType) {
		EntityType.envelope -> "expense-reports"
		EntityType.receipt -> "receipts"
		EntityType.timeSheet -> "timesheets"
		else -> entityType.baseName.lowercase() + "s"
	}

	private fun baseUrl(): String {
		var url = serverEndPointUseCase.formatHeader(loginData.accountId, loginData.server, eventLogger, loginData.loginMethod).orEmpty()
		if (!url.startsWith("https") && !url.startsWith("http")) {
			url = "https://$url"
		}
		return "$url/rest/v1/"
	}

	/** The access token to send, or null after reporting why there is none. */
	private fun accessToken(action: ActionHandler.OperationKind): String? {
		// No-auth logins need no token; the empty string makes send skip the Authorization header.
		if (loginData.loginMethod == LoginMethod.LOGIN_NO_AUTH) {
			return ""
		}
		val state = oAuthUseCase.deviceInfo
		when (state.result) {
			TokenRefreshResult.TOKEN_REFRESH_FAILED -> {
				// A failed refresh is logged as an auth operation with code 408, using the state's
				// message, or the AUTH_005_ label when that message is empty.
				eventLogger?.logOperation(state.message.ifEmpty { stringRepository.getLabel(R.string.AUTH_005_) }, ActionHandler.OperationKind.oaAuth, 408)
				return null
			}
			TokenRefreshResult.TOKEN_NOT_REFRESHED -> {
				// A token that was not refreshed is logged with an empty message and code 2.
				eventLogger?.logOperation("", ActionHandler.OperationKind.oaAuth, 2)
				return null
			}
			else -> {}
		}
		return oAuthUseCase.sessionToken
	}

	private fun send(request: RequestData, body: ByteArray?, contentType: String?): RestResponse {
		// A missing token ends the call with a synthetic 401 and no request; requests that need no
		// auth send no bearer.
		val bearer = if (request.needsAuth) accessToken(request.action) ?: return RestResponse(401, null, null, false, emptyList<Any>(), null) else ""
		var connection: HttpURLConnection? = null
		return try {
			// Values are URL-encoded as UTF-8; for example, a value of a b is sent as a+b.
			val query = (request.queryParameters as Map<*, *>).entries.joinToString("&") { "${it.key}=" + java.net.URLEncoder.encode(it.value.toString(), "UTF-8") }
			connection = URL(baseUrl() + request.fullPath + (if (query.isEmpty()) "" else "?$query")).openConnection() as HttpURLConnection
			connection.requestMethod = request.httpMethod
			connection.connectTimeout = 10 * 1000
			connection.readTimeout = 120 * 1000
			connection.setRequestProperty("Accept", "application/json")
			connection.setRequestProperty("User-Agent", "rw-android/$token")
			if (bearer.isNotEmpty()) {
				connection.setRequestProperty("Authorization", "Bearer $bearer")
			}
			if (body != null) {
				connection.doOutput = true
				connection.setRequestProperty("Content-Type", contentType)
				connection.outputStream.use { it.write(body) }
			}
			val code = connection.responseCode
			// Codes of 400 and above are read from the error stream, where HttpURLConnection puts
			// error bodies; a null stream gives an empty body.
			val bytes = (if (code >= 400) connection.errorStream else connection.inputStream)?.use { it.readBytes() } ?: ByteArray(0)
			// Only JSON responses are parsed; any other content type, such as downloaded content,
			// keeps its bytes as raw data.
			val isJson = connection.contentType?.contains("json", true) == true
			val json = if (isJson) parse(String(bytes, StandardCharsets.UTF_8)) else null
			// A 2xx has no message; otherwise the parsed message is used, or HTTP followed by the
			// code when the body is not parsed JSON, as in HTTP 503.
			val message = if (code in 200..299) null else json?.message ?: "HTTP $code"
			// The error_fields keys are listed, and the next argument tells whether that object
			// was present at all.
			val errorFields = json?.errorFields?.keys()?.asSequence()?.toList() ?: emptyList<String>()
			RestResponse(code, json, message, json?.errorFields != null, errorFields, if (isJson) null else bytes)
		} catch (e: IOException) {
			failed(request.action, e)
		} finally {
			connection?.disconnect()
		}
	}

	/**
	 * Returns code 0, which no HTTP status uses, so callers can tell a local failure apart; the
	 * generic BSTR_ERR_001 label is logged with result code 1.
	 */
	private fun failed(action: ActionHandler.OperationKind, e: Exception): RestResponse {
		Log.w("AttachmentApi", "REST call failed", e)
		val message = stringRepository.getLabel(R.string.BSTR_ERR_001)
		eventLogger?.logOperation(message, action, 1)
		return RestResponse(0, null, message, false, emptyList<Any>(), null)
	}

	/**
	 * Text that is not a JSON object gives null, which is handled like a non-JSON body; absent
	 * keys give an empty message and null data, meta and error_fields.
	 */
	private fun parse(text: String): RestResponseJson? = try {
		val o = JSONObject(text)
		RestResponseJson(
			o.optString("message"),
			o.optJSONArray("data"),
			o.optJSONObject("meta")?.let { MetaJson(it.optString("logout_reason")) },
			o.optJSONObject("error_fields")
		)
	} catch (e: JSONException) {
		null
	}
}
