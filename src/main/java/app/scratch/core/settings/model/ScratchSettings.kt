package app.scratch.core.settings.model

/** The scratch game's day settings (chances left, last reset): the stored [app.lottery.config.PagingConfig]. */
typealias ScratchSettings = app.lottery.config.PagingConfig
