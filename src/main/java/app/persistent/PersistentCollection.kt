/*
 * Marks a read-only collection as persistent without adding any members.
 */
package app.persistent

interface PersistentCollection<out E> : Collection<E>
