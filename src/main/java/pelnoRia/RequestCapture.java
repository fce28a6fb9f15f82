/*
 * Event holding two independent flags, force and notify. Equality requires both flags to match,
 * and the hash combines them in a fixed order.
 */
package pelnoRia;

public final class RequestCapture extends ColoringEvent {
    public final boolean force;
    public final boolean notify;

    public RequestCapture(boolean force2, boolean notify2) {
        this.force = force2;
        this.notify = notify2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RequestCapture)) {
            return false;
        }
        RequestCapture requestCapture = (RequestCapture) other;
        return this.force == requestCapture.force && this.notify == requestCapture.notify;
    }

    @Override
    public final int hashCode() {
        // Mixes force first and notify second. For example, force=true and notify=false give
        // 1231*31 + 1237 = 39398, while the swapped pair gives a different value, 1237*31 + 1231 =
        // 39578.
        return (Boolean.hashCode(this.force) * 31) + Boolean.hashCode(this.notify);
    }

    @Override
    public final String toString() {
        // Produces text such as RequestCapture(force=true, notify=false).
        StringBuilder sb = new StringBuilder();
        sb.append("RequestCapture(force=");
        sb.append(this.force);
        sb.append(", notify=");
        sb.append(this.notify);
        sb.append(')');
        return sb.toString();
    }
}
