package common.crypto

/** The in-place hidden-string decoder under this package's name. */
typealias ByteCipher = com.base.lib.crypt.ByteCipher
