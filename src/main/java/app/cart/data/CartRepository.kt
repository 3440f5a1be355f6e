package app.cart.data

/** The cart's data source, made once per view model on first use (its calls go through CartService). */
class CartRepository
