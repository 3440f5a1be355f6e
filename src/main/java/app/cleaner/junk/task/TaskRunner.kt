package app.cleaner.junk.task

/** The clean steps' launcher under the name the phone speed-up scene imports. */
typealias TaskRunner = app.cleanup.scan.task.TaskRunner
