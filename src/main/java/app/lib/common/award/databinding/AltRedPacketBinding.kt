package app.lib.common.award.databinding

typealias AltRedPacketBinding = app.award.databinding.AltRedPacketBinding
