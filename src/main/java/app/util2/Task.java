/*
 * Single-method interface: execute runs a unit of work and returns its result as an Object.
 */
package app.util2;

public interface Task {
    Object execute();
}
