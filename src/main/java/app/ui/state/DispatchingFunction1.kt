package app.ui.state

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import okhttp3.ResponseBody

/**
 * Single [Function1] implementation whose behaviour is selected by [caseId]. The cases nothing in
 * the build constructs stand in [DispatchingFunction1UnbuiltCases].
 */
class DispatchingFunction1(val target: Any?, val caseId: Int) : Function1<Any?, Any?> {

    override fun invoke(arg: Any?): Any? = when (caseId) {
        0 -> (this.target as UiStateViewModel<*>).createInitialState()
        2 -> {
            (this.target as ResponseBody).close()
            Unit
        }
        23 -> this.target as KSerializer<*>
        26 -> {
            val descriptor = this.target as SerialDescriptor
            val i = arg as Int
            // Yields "elementName: serialName", e.g. element "id" with serial name "kotlin.Int"
            // gives "id: kotlin.Int".
            descriptor.getElementName(i) + ": " + descriptor.getElementDescriptor(i).serialName
        }
        else -> throw IllegalArgumentException("DispatchingFunction1 case $caseId is not built")
    }
}
