package lib.data.model

/** The value a payload callback is handed; its callers read none of its members. */
class Payload
