package nodeutil

import androidx.compose.runtime.Composer

/** Node setters for compiled-form composables written in Java. */
object NodeUpdater {
    /** Sets a layout node's composite key hash through [setter] when inserting or when it changed. */
    @JvmStatic
    fun applyCompositeKeyHash(hash: Int, composer: Composer, setter: Function2<Any?, Int, Unit>, node: Composer) {
        if (composer.inserting || composer.rememberedValue() != hash) {
            composer.updateRememberedValue(hash)
            node.apply(hash, setter)
        }
    }
}
