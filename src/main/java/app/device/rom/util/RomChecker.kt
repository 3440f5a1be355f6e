package app.device.rom.util

/** The ROM checker under this package's name: [app.device.rom.check.RomChecker]. */
typealias RomChecker = app.device.rom.check.RomChecker
