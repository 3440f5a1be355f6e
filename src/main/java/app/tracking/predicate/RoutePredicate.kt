package app.tracking.predicate

/** The condition that a rule's page is routed under; a route factory is handed it with the rule. */
interface RoutePredicate
