package oo000o00.oOOOOoOO.oOOOOoOO.oOOOOoOO.OooO0o0

/** The dialog maker that a launcher hands its rule's chain, under the renamed name some launchers use. */
typealias Interceptor2 = app.core.dialog.launch.handler.DialogInterceptor
