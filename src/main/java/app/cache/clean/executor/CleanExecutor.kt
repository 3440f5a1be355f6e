package app.cache.clean.executor

/** The junk executor that runs the scenes' scan chains, under the name the WeChat speed-up scene uses. */
typealias CleanExecutor = app.jobs.executor.JunkExecutor
