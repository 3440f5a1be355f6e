package oOOO000o.oo00O00.o0O0000O.oO0000O

/** The loading dialog under its renamed name. */
typealias oOOOOoOO = ui.widget.loading.LoadingDialog
