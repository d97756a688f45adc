/*
 * Sends one JSON request synchronously over a single OkHttp client built from the constructor's
 * timeouts and logging flag, and wraps the status code, body stream and grouped headers in a
 * JsonResponse. The command in the options picks the path: a Form command puts string entries into
 * the query string with no body, and any other command serializes the whole map as a JSON body.
 * Default headers are merged under the per-call headers before the call runs.
 */
package app.net.json

import androidx.fragment.app.l0_2
import okhttp3.Headers
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.logging.HttpLoggingInterceptor
import java.util.Locale
import java.util.TreeMap
import java.util.concurrent.TimeUnit

class DefaultJsonHttpClient(
    connectTimeoutSec: Int = 10,
    readTimeoutSec: Int = 10,
    private val defaultHeaders: Map<String, String> = mapOf(),
    logging: Boolean = false
): JsonHttpClient {

    companion object {
        private val JSON_MEDIA_TYPE = "application/json; charset=utf-8".toMediaType()
    }

    private val gson = serialization.GsonHolder.gson

    private val okHttpClient = OkHttpClient.Builder()
        .apply {
            // When enabled, the BODY level logs request and response headers and bodies in full.
            if (logging) {
                addInterceptor(HttpLoggingInterceptor().apply {
                    level = HttpLoggingInterceptor.Level.BODY
                })
            }
        }
        .connectTimeout(connectTimeoutSec.toLong(), TimeUnit.SECONDS)
        .readTimeout(readTimeoutSec.toLong(), TimeUnit.SECONDS)
        .build()

    override fun send(url: String, options: l0_2): JsonResponse {
        val urlBuilder = url.toHttpUrl().newBuilder()
        val requestBuilder = Request.Builder()

        // The command's toString is used as the HTTP method name on both branches.
        if ((options.d as ConfigCommand) is ConfigCommand.Form) {
            // Only string parameters are sent, as query parameters
            val m = options.b as Map<*, *>
            // Non-String values are dropped; for example, a map of "q" to "a" and "n" to 5 yields
            // only ?q=a.
            m.filterValues { it is String }.forEach {
                urlBuilder.addQueryParameter(it.key as String, it.value as String)
            }
            requestBuilder.method((options.d as ConfigCommand).toString(), null)
        } else {
            requestBuilder.method((options.d as ConfigCommand).toString(), gson.toJson(options.b as Map<*, *>).toRequestBody(JSON_MEDIA_TYPE))
        }

        // On a duplicate name the per-call value replaces the default one, because the right-hand
        // map wins in Kotlin's map plus.
        val headers = defaultHeaders + (options.c as Map<String, String>)
        val headerBuilder = Headers.Builder()
        headers.forEach {
            headerBuilder.add(it.key.trim(), it.value.trim())
        }
        requestBuilder.url(urlBuilder.build()).headers(headerBuilder.build())
        // execute() blocks the calling thread until the response headers arrive.
        okHttpClient.newCall(requestBuilder.build()).execute().run {
            // Response headers grouped by lower-cased name
            return JsonResponse(code, body!!.byteStream(), this.headers.fold(TreeMap<String, MutableList<String>>(String.CASE_INSENSITIVE_ORDER)) { acc, (name, value) ->
                acc.getOrPut(name.lowercase(Locale.US)) { ArrayList(2) }.add(value)
                acc
            })
        }
    }
}
