package app.image.ui

import androidx.recyclerview.widget.RecyclerView

/** The wallpaper row delegate, under the name its click action ([PositionedAction]) takes it by. */
internal typealias ChangeBgHandleImageAniDialogBinding = WallpaperShowAdapter

/** The row's position in the list, or -1 once it left it. */
internal fun ChangeBgHandleImageAniDialogBinding.findPosition(holder: RecyclerView.ViewHolder) = holder.adapterPosition

/** The listener told of a row's click. */
internal val ChangeBgHandleImageAniDialogBinding.itemAdapter get() = clickListener
