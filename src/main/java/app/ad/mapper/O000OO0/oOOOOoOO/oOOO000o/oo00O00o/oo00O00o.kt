package app.ad.mapper.O000OO0.oOOOOoOO.oOOO000o.oo00O00o

/** The app's ad event ([app.session.model.AdEvent]: shown, clicked, closed, ...) under its renamed name. */
typealias oo00O00o = app.session.model.AdEvent
