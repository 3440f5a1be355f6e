package persistence.database

import oOOO000o.ooOo00O0.o0oO0oOo_2

/** Room's RoomDatabase under the name the record DAO takes; it is the obfuscated-name class. */
abstract class RoomDatabase : o0oO0oOo_2()
