package app.action;

/**
 * Stateless singleton, so use INSTANCE. All instances compare equal, which is why hashCode is a
 * constant.
 */
public final class PlayOrStop extends com.facebook.appevents.iLIIL1IiL1i {

    public static final PlayOrStop INSTANCE = new PlayOrStop();

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof PlayOrStop);
    }

    @Override
    public int hashCode() {
        return -2096419017;
    }

    @Override
    public String toString() {
        return "PlayOrStop";
    }
}
