package common.binding

/** The row/custom-view binding inflater (lib.binding's) under the name these views import. */
typealias RowBindingInflater = lib.binding.RowBindingInflater
