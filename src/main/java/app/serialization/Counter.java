/*
 * Abstract counter. increment reads the count and then writes count plus one as two separate
 * calls.
 */
package app.serialization;

public abstract class Counter {
    public static void increment(Counter counter) {
        int count = counter.getCount();
        counter.setCount(count + 1);
    }

    public abstract Object getValue();

    public abstract int getCount();

    public abstract void setCount(int count);
}
