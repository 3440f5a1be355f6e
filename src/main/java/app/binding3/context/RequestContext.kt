package app.binding3.context

/** What a router is asked in: the request a rule is routed for. */
class RequestContext
