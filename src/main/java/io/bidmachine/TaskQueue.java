/*
 * Names a raw ConcurrentLinkedQueue, a thread-safe non-blocking queue, adding nothing.
 */
package io.bidmachine;

import java.util.concurrent.ConcurrentLinkedQueue;

public final class TaskQueue extends ConcurrentLinkedQueue {

}
