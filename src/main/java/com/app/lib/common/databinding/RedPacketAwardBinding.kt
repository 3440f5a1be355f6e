package com.app.lib.common.databinding

typealias RedPacketAwardBinding = app.award.lib.common.databinding.LibcommonDialogWithdrawCashBinding
