package com.game.reward.app.databinding

typealias LotteryRedPacketBinding = app.award.databinding.LotteryRedPacketBinding
