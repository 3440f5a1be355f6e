/*
 * Wraps a lock-free concurrent FIFO of items, exposed only as a module-internal field.
 */
package app.ads.queue

import java.util.concurrent.ConcurrentLinkedQueue

class EventQueue<T> {

	@JvmField
	internal val items = ConcurrentLinkedQueue<T>()
}
