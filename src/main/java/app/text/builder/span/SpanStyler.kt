package app.text.builder.span

/** Builders that start with a given character, under the name the gift dialog uses. */
typealias SpanStyler = app.shared.text.builder.StringBuilderHelper
