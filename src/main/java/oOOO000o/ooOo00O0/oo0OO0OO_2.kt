package oOOO000o.ooOo00O0

typealias oo0OO0OO_2 = androidx.room.RoomSQLiteQuery
