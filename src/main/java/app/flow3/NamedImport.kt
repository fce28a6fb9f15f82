/*
 * Binds one named export into the context as a constant, under its alias when one is given.
 */
package app.flow3

import app.coroutines.ExecutionContext
import app.coroutines.ExecutionScope
import app.coroutines.Reference2
import app.values.ValueFactory

class NamedImport(
    @JvmField val importName: String,
    @JvmField val alias: String?,
) : FactoryWrapper {
    override suspend fun resolve(scope: ExecutionScope, context: ExecutionContext) {
        // For example, importName "a" with alias "b" looks up "a" but defines "b".
        val targetName = ValueFactory.fromString(alias ?: importName)
        val exportValue = scope.resolveImport(ValueFactory.fromString(importName))
        context.defineConstantExpression(targetName, exportValue, Reference2.Const)
    }

    override fun toString(): String {
        return "Named(import='$importName', alias=$alias)"
    }
}
