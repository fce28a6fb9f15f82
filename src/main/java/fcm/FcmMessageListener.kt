package fcm

/** Set on the push service; while none is set, incoming push messages are dropped. */
interface FcmMessageListener
