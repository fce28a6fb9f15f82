package app.color.data

/** What ColorRepository's fetches give back: the parsed body, or the failure's message. */
sealed interface RequestResult<out T>

data class RequestSuccess<out T>(val data: T) : RequestResult<T>

data class RequestError(val message: String?) : RequestResult<Nothing>

/** What ColorRepository.downloadToFile gives back. */
sealed interface DownloadResult

data object DownloadComplete : DownloadResult

data class DownloadFailure(val error: String) : DownloadResult
