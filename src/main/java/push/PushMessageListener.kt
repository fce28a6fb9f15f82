package push

import fcm.FcmMessageListener

/** The app's push listener: once set, the push service handles the messages it receives. */
class PushMessageListener : FcmMessageListener
