/*
 * One callback receiving a String name; NamedListener and SizeListener build on it.
 */
package app.init;

public interface NameListener {
    void onNameChanged(String name);
}
