package app.guidance3

import app.navigation.display.GuidanceViewModel

/**
 * View model of the signal part of the navigation screens (the signalModel variable of the
 * navigation layouts). The bindings only store it; no layout reads a member of it.
 */
class SignalViewModel : GuidanceViewModel()
