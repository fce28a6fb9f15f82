package app.functions

import io.ktor.network.sockets.SocketOptions

import kotlin.jvm.functions.Function1

/**
 * Function object taking one argument whose [invoke] runs the call selected by [id]
 * with the captured long value [p1]. The ids that nothing in the app constructs (ad SDK, banner and
 * library-internal calls) stand in LongArgFunctionUnbuiltCases, out of the build.
 */
class LongArgFunction : Function1<Any?, Any?> {
    /**
     * The captured long. invoke's parameter shares the name, so inside invoke the captured value
     * is read as this.p1.
     */
    val p1: Long
    val id: Int
    constructor(p1: Long, id: Int)  : super() {
        this.p1 = p1
        this.id = id
    }

    override   fun invoke(p1: Any?): Any? {
         when (id){
             else->{
                (p1 as SocketOptions.TCPClientSocketOptions).socketTimeout = this.p1
                return Unit
            }

         }


    }
}
