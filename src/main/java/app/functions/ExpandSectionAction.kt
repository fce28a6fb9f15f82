package app.functions

/** What BannerState's timed sequence runs once the banner has collapsed. */
typealias ExpandSectionAction = () -> Unit
