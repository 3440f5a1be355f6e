package app.splash.internal

import app.splash.stats.LaunchStats

/** The launcher's splash-ad step as its result log ([ResultLogger]) reads it: the launch timer. */
class ConsentCallback(val source: LaunchStats)
