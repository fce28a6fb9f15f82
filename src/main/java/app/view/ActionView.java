/*
 * Final WrappedAdapter subclass that adds no members, so it behaves exactly like WrappedAdapter.
 */
package app.view;

import app.obrivex.WrappedAdapter;

public final class ActionView extends WrappedAdapter {
}
