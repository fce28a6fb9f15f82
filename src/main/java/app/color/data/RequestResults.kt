package app.color.data

/** What ColorRepository's fetches give back: the parsed body, or the failure's message. */
data class RequestSuccess<T>(val data: T)

data class RequestError(val message: String?)

/** What ColorRepository.downloadToFile gives back. */
data object DownloadComplete

data class DownloadFailure(val error: String)
