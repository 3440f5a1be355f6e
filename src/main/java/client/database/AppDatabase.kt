package client.database

/** The entry database under the name the pop-up scenes import. */
typealias AppDatabase = lqd.voxtum.AppDatabase
