/*
 * Extends a read-only list with single and bulk append and a builder, each returning a persistent
 * type.
 */
package app.persistent

import drawing.PathGroup
import immutable.PersistentListBuilder

interface PersistentList<out E> : List<E>, PersistentCollection<E> {
    fun plus(element: PathGroup): PersistentList<E>
    fun builder(): PersistentListBuilder<@UnsafeVariance E>
    fun plusAll(elements: ArrayList<@UnsafeVariance E>): PersistentList<E>
}
