/*
 * Empty class whose constructors, the int one included, store nothing.
 */
package app.files;

public class Placeholder {
    public Placeholder() {}

    public Placeholder(int value) {}
}
