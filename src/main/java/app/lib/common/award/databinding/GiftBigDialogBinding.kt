package app.lib.common.award.databinding

typealias GiftBigDialogBinding = app.award.lib.common.databinding.GiftBigDialogBinding
