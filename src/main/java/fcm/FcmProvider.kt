package fcm

import com.melnelia.messagefcm.FcmMessageImpl

/** The app's push-message service. */
object FcmProvider {
    val instance: Lazy<Any?> = lazy { FcmMessageImpl() }
}
