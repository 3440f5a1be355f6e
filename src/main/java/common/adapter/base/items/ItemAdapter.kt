package common.adapter.base.items

/** A holder typed by its key and value; implementers add their own members. */
interface ItemAdapter<K, V>
