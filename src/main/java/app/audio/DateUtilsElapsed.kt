package app.audio

/** Written from its caller (ColorDetailViewModel's events): whole days from [millis] to now, 0 when in the future. */
fun DateUtils.elapsedSince(millis: Long): Long = ((System.currentTimeMillis() - millis) / 86_400_000L).coerceAtLeast(0L)
