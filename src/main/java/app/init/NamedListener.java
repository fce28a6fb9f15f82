/*
 * Sub-interface of NameListener that adds no methods; SizeListener extends it.
 */
package app.init;

public interface NamedListener extends NameListener {
}
