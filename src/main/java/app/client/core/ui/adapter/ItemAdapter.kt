package app.client.core.ui.adapter

/** A provider that does its thing without arguments or result. */
typealias ItemAdapter = app.router.provider.VoidProvider
