package atomics

import java.util.concurrent.atomic.AtomicReference

/** Written from its caller (CanvasLayerRenderer): an atomic reference read as [value], swapped by compare-and-set. */
class AtomicRef<T>(initial: T) {
    private val ref = AtomicReference(initial)
    val value: T get() = ref.get()
    fun compareAndSet(expect: T, update: T): Boolean = ref.compareAndSet(expect, update)
}

fun <T> atomicRef(initial: T): AtomicRef<T> = AtomicRef(initial)
