package app.guidance3

import app.navigation.display.GuidanceViewModel

/**
 * View model of the badge parts of the navigation screens. It holds no state of its own; the
 * layouts only need it to be bound.
 */
class BadgeModel : GuidanceViewModel()
