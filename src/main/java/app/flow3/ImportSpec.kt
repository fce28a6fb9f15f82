/*
 * Applies an import spec to a pair of scopes. With no name, it copies every exported entry of the
 * second scope into the context. Otherwise it binds the name in the second scope to the first
 * scope's namespace.
 */
package app.flow3

import app.continuation.EmptyResult
import app.coroutines.ExecutionContext
import app.coroutines.ExecutionScope
import app.values.ValueFactory

class ImportSpec(
    override val name: String?,
    override val optional: Boolean,
) : DialogContentLambda {
    override suspend fun resolvePair(
        first: ExecutionScope,
        second: ExecutionScope,
        context: ExecutionContext,
    ): EmptyResult {
        // Copied to a local so the null check and the later use read the same value.
        val targetName = name
        if (targetName == null) {
            // Each entry is a [key, value] list
            for (entry in second.exportedEntries()) {
                val key = entry[0]
                val value = entry[1]
                context.defineExport(key, value)
            }
            return EmptyResult.EMPTY
        }
        val namespace = first.namespace
        second.define(ValueFactory.fromString(targetName), namespace)
        return EmptyResult.EMPTY
    }
}
