package detour

import app.positioning2.RouteStatus

/**
 * Where a position stands against the route a [DetourCalculator] follows. A result made without
 * evaluating anything carries [RouteStatus.NON].
 */
class EvaluationResult(val status: RouteStatus = RouteStatus.NON)
