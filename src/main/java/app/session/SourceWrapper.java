/*
 * Holds a single CornerShape reference, set once in the constructor.
 */
package app.session;

public final class SourceWrapper {
	public final CornerShape source;

	public SourceWrapper(CornerShape object0) {
		super();
		this.source = object0;
	}
}
