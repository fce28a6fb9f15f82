package anim.state

import okio.Path

/**
 * An operation on a canonical path, with the backtrace of where it was made.
 */
class CanonicalPathFailure(
    val canonicalPath: Path,
    val operation: EntityCacheBridge,
    val backtrace: Exception
)
