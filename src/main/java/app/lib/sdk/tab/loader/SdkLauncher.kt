package app.lib.sdk.tab.loader

/** The news SDK's start-up for a tab page under the name the tab container uses. */
typealias SdkLauncher = app.pages.source.SdkInitializer.SdkConfig
