package app.scene.core.scan.engine

/** The junk executor that runs the scenes' scan chains, under the name the speed test scene uses. */
typealias FileScanner = app.jobs.executor.JunkExecutor
