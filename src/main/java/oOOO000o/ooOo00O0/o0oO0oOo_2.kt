package oOOO000o.ooOo00O0

/**
 * Room's RoomDatabase under its obfuscated name, a class so that the Java DAOs can name it; the same base as the
 * renamed runtime's [lib.persistence.BaseDatabase], on which the given phrase database is written.
 */
abstract class o0oO0oOo_2 : lib.persistence.BaseDatabase()
