/*
 * Declares a type that returns a text description of itself.
 */
package parser;

public interface Describable {
    String describe();
}
