/*
 * Creates a new coroutine scope on every call from a freshly created job and the shared IO
 * scheduler instance.
 */
package io.bidmachine

object DefaultDispatcherFactory : () -> Any? {
    override fun invoke(): Any? {
        val type = DispatcherHolder.DispatcherType.createJob()
        val dispatcher = DispatcherHolder.DispatcherProvider.dispatcher
        val ioScheduler = Schedulers.IoScheduler.instance
        return DispatcherHolder.DispatcherType.createScope(kotlin.coroutines.iilLiILi_2.IlLL11iiiIlLL(type, ioScheduler))
    }
}
