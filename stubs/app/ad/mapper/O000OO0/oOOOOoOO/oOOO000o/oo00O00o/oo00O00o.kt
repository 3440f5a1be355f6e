package app.ad.mapper.O000OO0.oOOOOoOO.oOOO000o.oo00O00o

/** Stand-in name: the ad SDK's ad event (shown, clicked, closed, ...) under the renamed name its callbacks take. */
typealias oo00O00o = app.session.model.AdEvent
