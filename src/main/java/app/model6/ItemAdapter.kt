package app.model6

/** A frame range of a scene's animation: RouteConfig holds its ranges under this name. */
typealias ItemAdapter = Span
