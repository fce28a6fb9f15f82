/*
 * Runs one of several single-argument actions chosen by the integer kind, each using the captured
 * string in its own way. The argument is cast to whatever that branch needs, so a wrong argument
 * type fails with a ClassCastException. Some branches set accessibility descriptions on a
 * semantics receiver; others delete or load a ColorProgressEntity row by paintId over an SQLite
 * connection. The fallback branch hashes a byte source, using the string as the digest algorithm
 * name.
 */
package app.share

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import com.melnelia.shared.data.db.entity.ColorProgressEntity
import io.ktor.network.util.DefaultByteBufferPool
import kotlinx.io.Source
import kotlinx.io.readAtMostTo
import java.security.MessageDigest

// Single-argument function whose behaviour is selected by [kind]; [value] is the captured string.
class ActionLambda(val value: String, val kind: Int) : (Any?) -> Any? {

    override fun invoke(o: Any?): Any? = when (kind) {
        // Cases 0, 2 and 3 need classes that are missing; they stand in
        // ActionLambdaUnbuiltCases.kt, left out of the build.
        0, 2, 3 -> Unit
        // Returns a Boolean: true only when the argument string equals the captured string.
        1 -> (o as String) == value
        4 -> {
            (o as SemanticsPropertyReceiver).contentDescription = value
            Unit
        }
        5 -> {
            (o as SemanticsPropertyReceiver).contentDescription = "{${value}}_dialog_title"
            Unit
        }
        6 -> {
            (o as SemanticsPropertyReceiver).contentDescription = "{${value}}_confirm_button"
            Unit
        }
        7 -> {
            val connection = o as SQLiteConnection
            val statement = connection.prepare("delete from ColorProgressEntity where paintId = ?")
            try {
                statement.bindText(1, value)
                statement.step()
            } finally {
                // Closing in finally releases the statement even when binding or stepping throws.
                statement.close()
            }
            Unit
        }
        8 -> {
            val connection = o as SQLiteConnection
            val statement = connection.prepare("select * from ColorProgressEntity where paintId = ?")
            try {
                statement.bindText(1, value)
                // Column indexes are looked up before stepping, so a missing column throws instead
                // of returning a row.
                val paintIdIndex = getColumnIndexOrThrow(statement, "paintId")
                val lastModifiedIndex = getColumnIndexOrThrow(statement, "lastModified")
                val finishedIndex = getColumnIndexOrThrow(statement, "finished")
                val colorJsonIndex = getColumnIndexOrThrow(statement, "colorJson")
                if (statement.step()) {
                    ColorProgressEntity(
                        statement.getText(paintIdIndex),
                        statement.getLong(lastModifiedIndex),
                        statement.getLong(finishedIndex).toInt() != 0,
                        statement.getText(colorJsonIndex),
                    )
                } else {
                    // When no row matches the paintId, the result is null.
                    null
                }
            } finally {
                statement.close()
            }
        }
        else -> {
            val handshakes = o as Source
            // The captured string names the MessageDigest algorithm; an unknown name throws.
            val digest = MessageDigest.getInstance(value)!!
            val buffer = DefaultByteBufferPool.borrow()
            try {
                while (!handshakes.exhausted()) {
                    val remaining = buffer.remaining()
                    handshakes.readAtMostTo(buffer)
                    if (remaining - buffer.remaining() == -1) {
                        break
                    }
                    // Flipping switches the buffer from being filled to being read, so update sees
                    // only the bytes just read.
                    buffer.flip()
                    digest.update(buffer)
                    // Clearing resets position and limit so the next read can fill the whole
                    // buffer.
                    buffer.clear()
                }
                digest.digest()
            } finally {
                // The borrowed buffer goes back to the pool even when reading or hashing throws.
                DefaultByteBufferPool.recycle(buffer)
            }
        }
    }
}
