package identity

import java.util.UUID
import storage.DataStore2

/** The install's user id: made once, then kept in the store. */
object UserIdentity {
    private val store by lazy { DataStore2("user_identity") }

    fun userId(): String? = store.getString("user_id")
        ?: UUID.randomUUID().toString().also { store.putString("user_id", it) }
}
