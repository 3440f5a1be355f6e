package app.reader.config.model

/** The novel-reader section ("novCfg") of the app config; the app reads none of its fields yet. */
class NovelConfig
