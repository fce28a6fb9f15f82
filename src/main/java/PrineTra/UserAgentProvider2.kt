/*
 * A zero-argument callable that, on each invoke, builds a new UserAgentConfig whose agent is the
 * client's fixed default string.
 */
package PrineTra

import kotlin.jvm.internal.AdaptedFunctionReference

class UserAgentProvider2(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
    AdaptedFunctionReference(arity, owner, name, signature, flags), Function0<Any> {
    override fun invoke(): Any {
        // A fresh object is returned on every call, so callers do not share state.
        return UserAgentConfig().apply { agent = "Ktor http-client" }
    }

    companion object {
        // Reference to the UserAgentConfig(String) constructor
        @JvmField
        val INSTANCE = UserAgentProvider2(0, UserAgentConfig::class.java, "<init>", "<init>(Ljava/lang/String;)V", 0)
    }
}
