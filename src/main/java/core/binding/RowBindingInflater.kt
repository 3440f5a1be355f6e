package core.binding

/** The row binding inflater under the name the gallery screen imports it by. */
typealias RowBindingInflater = lib.binding.RowBindingInflater
