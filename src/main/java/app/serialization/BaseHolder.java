/*
 * Empty abstract type with no members, usable only as a supertype.
 */
package app.serialization;

public abstract class BaseHolder {
}
