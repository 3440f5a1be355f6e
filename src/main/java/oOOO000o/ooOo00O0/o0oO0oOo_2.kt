package oOOO000o.ooOo00O0

/** Room's RoomDatabase under its obfuscated name, a class so that the Java DAOs can name it. */
abstract class o0oO0oOo_2 : androidx.room.RoomDatabase()
