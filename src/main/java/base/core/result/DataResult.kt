package base.core.result

/** The holder a security check saves its result into; no caller reads it yet. */
class DataResult<T>
