/*
 * Loads colors, paged color lists and an init record over HTTP GET, and streams a download into a
 * local file. Each fetch reads the lazily built client from _httpClientLazy, builds the URL with a
 * URL block, runs an HttpStatement and decodes the body through a TypeInfo. The decoded body is
 * wrapped in RequestSuccess, and exceptions become a RequestError through toErrorResult. Downloads
 * use a separate client in _httpClient, created once under a lock and then reused. Download
 * outcomes come back as DownloadResult values rather than thrown exceptions.
 */
package app.color.data

import androidx.compose.ui.text.intl.Locale
import app.colordetail.SwitchLambda
import app.tips.ui.ColorLabelLambda
import app.ui.progress.RelateUrlLambda
import com.melnelia.shared.bean.ColorBean
import com.melnelia.shared.bean.InitBean
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.BannerCallbacks
import handlers.HandlerLambda
import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.api.ClientPlugin
import io.ktor.client.plugins.api.ClientPluginBuilder
import io.ktor.client.plugins.api.createClientPlugin
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.client.statement.bodyAsChannel
import io.ktor.http.HttpMethod
import io.ktor.http.URLBuilder
import io.ktor.serialization.ContentConvertException
import io.ktor.util.reflect.TypeInfo
import io.ktor.utils.io.core.readBytes
import io.ktor.utils.io.core.remaining
import io.ktor.utils.io.readRemaining
import logging.Severity
import okio.BufferedSink
import okio.FileSystem
import okio.Path.Companion.toPath
import okio.buffer
import providers.ProviderLambda
import kotlin.reflect.KType
import kotlin.reflect.typeOf

object ColorRepository {
    // Download client, created on first use.
    @Volatile
    var _httpClient: HttpClient? = null

    val sharedProvider: Lazy<Any?> = lazy(ProviderLambda(19))

    init {
        // Built for their construction only; the results are not stored.
        lazy(ProviderLambda(20))
        lazy(ProviderLambda(21))
        lazy(ProviderLambda(22))
    }

    /**
     * Created when the object initializes. The configuration block is cast to the builder-receiver
     * function type that createClientPlugin requires.
     */
    @Suppress("UNCHECKED_CAST")
    val _signRequestInterceptor: ClientPlugin<Unit> =
        createClientPlugin(
            "SignRequestInterceptor",
            SwitchLambda(26) as ClientPluginBuilder<Unit>.() -> Unit
        )

    // Client used for the API requests.
    val _httpClientLazy: Lazy<Any?> = lazy(ProviderLambda(17))

    val defaultHandler = HandlerLambda(7)

    val extraProvider: Lazy<Any?> = lazy(ProviderLambda(18))

    @JvmStatic
    fun Exception.toErrorResult(): RequestError {
        val level = Severity.Error
        return RequestError(message)
    }

    @JvmStatic
    fun languageCode(): String {
        val language = Locale.current.platformLocale.language
        // Chinese locales map to zhcn or zhtw by country.
        if (language == "zh") {
            val country = Locale.current.platformLocale.country
            if (country.equals("CN", true)) {
                return "zhcn"
            }
            if (country.equals("TW", true) || country.equals("HK", true)) {
                return "zhtw"
            }
        }
        return language
    }

    /**
     * Fetches a single color by id. Any exception, including a body that fails to convert, becomes
     * a RequestError; unlike the list fetches, there is no empty fallback.
     */
    suspend fun fetchColor(id: String): RequestResult<ColorBean> {
        return try {
            val client = _httpClientLazy.value as HttpClient
            val builder = HttpRequestBuilder()
            builder.url(ColorLabelLambda(id))
            builder.method = HttpMethod.Get
            val response = HttpStatement(builder, client).execute()
            val call = response.call
            // If building the reflected type fails, it stays null and the TypeInfo carries only
            // the class.
            val type: KType? = try {
                typeOf<ColorBean>()
            } catch (e: Throwable) {
                null
            }
            // A null body fails this non-null cast. The exception is caught below and returned as
            // a RequestError.
            val bean = call.bodyNullable(TypeInfo(ColorBean::class, type)) as ColorBean
            RequestSuccess(bean)
        } catch (e: Exception) {
            e.toErrorResult()
        }
    }

    /**
     * Fetches one page of colors. A body that fails conversion yields a successful empty list,
     * while a network or other failure yields a RequestError.
     */
    suspend fun fetchColorPage(page: Int, pageSize: Int): RequestResult<List<ColorBean>> {
        return try {
            val client = _httpClientLazy.value as HttpClient
            val builder = HttpRequestBuilder()
            builder.url(ColorPageUrlBlock(page, pageSize))
            builder.method = HttpMethod.Get
            val response = HttpStatement(builder, client).execute()
            val call = response.call
            val type: KType? = try {
                typeOf<List<ColorBean>>()
            } catch (e: Throwable) {
                null
            }
            // List::class is erased, so the KType is what carries the ColorBean element type to
            // the converter.
            val colors = call.bodyNullable(TypeInfo(List::class, type)) as List<ColorBean>
            RequestSuccess(colors)
        } catch (e: ContentConvertException) {
            // A body that cannot be converted counts as an empty list.
            RequestSuccess(emptyList<ColorBean>())
        } catch (e: Exception) {
            e.toErrorResult()
        }
    }

    /**
     * Works like fetchColorPage, except that the query text and paging values go into the URL
     * block.
     */
    suspend fun fetchColorsByQuery(query: String, page: Int, pageSize: Int): RequestResult<List<ColorBean>> {
        return try {
            val client = _httpClientLazy.value as HttpClient
            val builder = HttpRequestBuilder()
            @Suppress("UNCHECKED_CAST")
            builder.url(RelateUrlLambda(query, page, pageSize) as URLBuilder.(URLBuilder) -> Unit)
            builder.method = HttpMethod.Get
            val response = HttpStatement(builder, client).execute()
            val call = response.call
            val type: KType? = try {
                typeOf<List<ColorBean>>()
            } catch (e: Throwable) {
                null
            }
            val colors = call.bodyNullable(TypeInfo(List::class, type)) as List<ColorBean>
            RequestSuccess(colors)
        } catch (e: ContentConvertException) {
            // A body that cannot be converted counts as an empty list.
            RequestSuccess(emptyList<ColorBean>())
        } catch (e: Exception) {
            e.toErrorResult()
        }
    }

    /**
     * Fetches the init record. Any failure, including a failed conversion or a null body, is
     * returned as a RequestError.
     */
    suspend fun fetchInitBean(): RequestResult<InitBean> {
        return try {
            val client = _httpClientLazy.value as HttpClient
            val builder = HttpRequestBuilder()
            @Suppress("UNCHECKED_CAST")
            builder.url(BannerCallbacks(17) as URLBuilder.(URLBuilder) -> Unit)
            builder.method = HttpMethod.Get
            val response = HttpStatement(builder, client).execute()
            val call = response.call
            val type: KType? = try {
                typeOf<InitBean>()
            } catch (e: Throwable) {
                null
            }
            val bean = call.bodyNullable(TypeInfo(InitBean::class, type)) as InitBean
            RequestSuccess(bean)
        } catch (e: Exception) {
            e.toErrorResult()
        }
    }

    /**
     * Works like fetchColorPage, but the URL is built from a numeric id along with the paging
     * values.
     */
    suspend fun fetchColorList(id: Long, page: Int, pageSize: Int): RequestResult<List<ColorBean>> {
        return try {
            val client = _httpClientLazy.value as HttpClient
            val builder = HttpRequestBuilder()
            builder.url(ColorListUrlBlock(id, page, pageSize))
            builder.method = HttpMethod.Get
            val response = HttpStatement(builder, client).execute()
            val call = response.call
            val type: KType? = try {
                typeOf<List<ColorBean>>()
            } catch (e: Throwable) {
                null
            }
            val colors = call.bodyNullable(TypeInfo(List::class, type)) as List<ColorBean>
            RequestSuccess(colors)
        } catch (e: ContentConvertException) {
            // A body that cannot be converted counts as an empty list.
            RequestSuccess(emptyList<ColorBean>())
        } catch (e: Exception) {
            e.toErrorResult()
        }
    }

    /**
     * Streams the response body straight to destinationPath. Every exit path returns a
     * DownloadResult, because failures are reported as DownloadFailure instead of being thrown.
     */
    suspend fun downloadToFile(
        url: String,
        destinationPath: String
    ): DownloadResult {
        return try {
            try {
                // Clears any earlier file so that a stale copy never survives a failed download.
                // Errors, such as the path not existing, are ignored.
                FileSystem.SYSTEM.deleteRecursively(destinationPath.toPath())
            } catch (_: Exception) {}
            
            // Double-checked creation: the outer check skips the lock once the client exists, and
            // the inner check stops two callers from both building one. The field is volatile so
            // that other threads see the finished client.
            if (_httpClient == null) {
                synchronized(this) {
                    if (_httpClient == null) {
                        @Suppress("UNCHECKED_CAST")
                        _httpClient = HttpClient(SwitchLambda(25) as HttpClientConfig<*>.() -> Unit)
                    }
                }
            }
            // In this object the field is only ever assigned a non-null client, so after the block
            // above it is set.
            val client = _httpClient!!
            
            val builder = HttpRequestBuilder()
            builder.url(url)
            builder.method = HttpMethod.Get
            val response = HttpStatement(builder, client).execute()
            
            // Only 2xx statuses continue. A 404, for example, returns a failure that includes the
            // status text.
            if (response.status.value !in 200..299) {
                return DownloadFailure("server return ${response.status}")
            }
            
            var sink: BufferedSink? = null
            try {
                val path = destinationPath.toPath()
                val parent = path.parent
                // A path with no parent, such as a bare file name, leaves sink null and ends with
                // "data write fail".
                if (parent != null) {
                    if (!FileSystem.SYSTEM.exists(parent)) {
                        FileSystem.SYSTEM.createDirectories(parent)
                    }
                    sink = FileSystem.SYSTEM.sink(path)
                        .buffer()
                }
            } catch (e: Exception) {
                sink = null
            }
            
            if (sink == null) {
                return DownloadFailure("data write fail")
            }
            
            try {
                val channel = response.bodyAsChannel()
                val bufferSize = 8192
                while (!channel.isClosedForRead) {
                    // Reads at most 8192 bytes per packet, and the inner loop writes until the
                    // packet is drained. The outer loop stops once the channel is closed and fully
                    // read.
                    val packet = channel.readRemaining(bufferSize.toLong())
                    while (packet.remaining > 0L) {
                        sink.write(packet.readBytes())
                    }
                }
                // Pushes the buffered bytes to the file before it is closed.
                sink.flush()
            } catch (e: Exception) {
                // Drop the partial file before reporting the failure.
                sink.close()
                try {
                    FileSystem.SYSTEM.deleteRecursively(destinationPath.toPath())
                } catch (_: Exception) {}
                // Rethrowing hands the error to the outer catch, which turns its message into a
                // DownloadFailure.
                throw e
            }
            // Closes the file only after a complete write and flush.
            sink.close()
            DownloadComplete
        } catch (e: Exception) {
            // An exception with no message still yields a readable reason.
            DownloadFailure(e.message ?: "unknown error")
        }
    }
}
