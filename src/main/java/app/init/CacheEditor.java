/*
 * Adds nullable Integer top, bottom and start accessors to the left and right margin contract.
 */
package app.init;

public interface CacheEditor extends MarginSettings {
    Integer getTop();

    void setTop(Integer top);

    void setBottom(Integer bottom);

    Integer getBottom();

    void setStart(Integer start);

    Integer getStart();
}
