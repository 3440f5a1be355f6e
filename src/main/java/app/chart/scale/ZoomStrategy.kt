package app.chart.scale

/** The style a scale is drawn in while the player plays. */
class ZoomStrategy
