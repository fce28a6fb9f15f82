package app.share

/** How a save or share ended. */
enum class ShareResult { Success, Fail }
