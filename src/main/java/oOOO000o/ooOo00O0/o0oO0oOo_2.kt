package oOOO000o.ooOo00O0

typealias o0oO0oOo_2 = androidx.room.RoomDatabase
