/*
 * Empty marker interface, implemented by the scheduler holder in this package.
 */
package io.bidmachine.utils.task;

public interface IlLL11iiiIlLL_2 {
}
