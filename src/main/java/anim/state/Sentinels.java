/*
 * Two distinct marker instances, START and END; with no fields or equals, they can be told apart
 * only by identity.
 */
package anim.state;

public final class Sentinels {
    public static final Sentinels START = new Sentinels();
    public static final Sentinels END = new Sentinels();
}
