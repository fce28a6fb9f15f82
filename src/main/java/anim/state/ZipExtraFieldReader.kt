/*
 * Handles one zip extra-field record per call, given its tag and data size, and stores what it
 * finds in three shared Ref holders that the caller reads afterward. mode picks the handler: 0
 * parses the record inline, while 1 and any other value delegate to okio internals.
 */
package anim.state

import java.io.IOException
import kotlin.jvm.internal.Ref
import okio.BufferedSource
import okio.internal.IIILLlIi1IilI
import okio.internal.i1lLLiILI

class ZipExtraFieldReader(
    val entryRef: Ref.ObjectRef<Long?>,
    val zipSource: BufferedSource,
    val sizeRef: Ref.ObjectRef<Long?>,
    val offsetRef: Ref.ObjectRef<Long?>,
    // Selects which extra-field handler this instance runs.
    val mode: Int,
) : (Int, Long) -> Any? {

    /**
     * Takes zipSource first and fixes mode to 2, which reaches the else branch.
     */
    constructor(
        zipSource: BufferedSource,
        entryRef: Ref.ObjectRef<Long?>,
        sizeRef: Ref.ObjectRef<Long?>,
        offsetRef: Ref.ObjectRef<Long?>,
    ) : this(entryRef, zipSource, sizeRef, offsetRef, 2)

    override fun invoke(tag: Int, dataSize: Long): Any? {
        return when (mode) {
            0 -> {
                when (tag) {
                    // Tag 0x0001 may appear only once and must carry exactly 24 bytes, read as
                    // three little-endian longs; other tags are not read here.
                    0x0001 -> {
                        if (entryRef.element != null) throw IOException("bad zip: NTFS extra attribute tag 0x0001 repeated")
                        if (dataSize != 24L) throw IOException("bad zip: NTFS extra attribute tag 0x0001 size != 24")
                        entryRef.element = zipSource.readLongLe()
                        sizeRef.element = zipSource.readLongLe()
                        offsetRef.element = zipSource.readLongLe()
                    }
                }
                Unit
            }
            1 -> IIILLlIi1IilI(entryRef, zipSource, sizeRef, offsetRef, tag, dataSize)
            else -> i1lLLiILI(entryRef, zipSource, sizeRef, offsetRef, tag, dataSize)
        }
    }
}
