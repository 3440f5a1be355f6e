package app.adapter.recycler.quick.base.listener

/** A list adapter's row tap listener, under the name the photo pages use. */
typealias ModelItemClickListener = com.chad.library.adapter.base.listener.OnItemClickListener
