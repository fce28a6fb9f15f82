package androidx.activity

/**
 * Registers the activity's back-invoker observer with the given dispatcher when run.
 */
class ILill1111LIIi_2(
    @JvmField val iIlIi1LIli: ComponentActivity,
    @JvmField val I1iIIilLII1ii: OnBackPressedDispatcher
) : Runnable {
    override fun run() {
        // Registration happens only when this Runnable runs, not when it is constructed.
        ComponentActivity.`_access$addObserverForBackInvoker`(iIlIi1LIli, I1iIIilLII1ii)
    }
}
