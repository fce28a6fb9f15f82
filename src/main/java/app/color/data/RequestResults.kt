package app.color.data

/** What ColorRepository's fetches give back: the parsed body, or the failure's message. */
sealed interface RequestResult<out T>

data class RequestSuccess<out T>(val data: T) : RequestResult<T>

data class RequestError(val message: String?) : RequestResult<Nothing>

/** What ColorRepository.downloadToFile gives back. */
sealed interface DownloadResult

data object DownloadComplete : DownloadResult

/** The download failure's first-commit name in ColorRepository; the class is Failed. */
typealias DownloadFailure = Failed
