package com.app.common.libcommon.data.store

/** The award draw under way: how many awards it grants and their total once the amount is known. */
class DrawStore {
    private var count = 1
    private var totalAmount = 0f

    fun drawCount(): Int = count

    fun setTotalAmount(amount: Float) {
        totalAmount = amount
    }

    companion object {
        private val current = DrawStore()

        fun current(): DrawStore = current
    }
}
