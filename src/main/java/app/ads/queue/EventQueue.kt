package app.ads.queue

import java.util.concurrent.ConcurrentLinkedQueue

internal class EventQueue<T> {

	@JvmField
	internal val items = ConcurrentLinkedQueue<T>()
}
