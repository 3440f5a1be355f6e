package ooOO0

typealias O0O00O = okio.Buffer
