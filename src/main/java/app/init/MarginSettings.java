/*
 * Nullable Integer getters and setters for left and right, which CacheEditor extends.
 */
package app.init;

public interface MarginSettings {
    void setLeft(Integer left);

    void setRight(Integer right);

    Integer getLeft();

    Integer getRight();
}
