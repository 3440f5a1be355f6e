package ads.cpu.adapter

/** The Baidu content-ad listener under the name the news loader imports. */
typealias CpuAdListener = CpuAdLoader.CpuAdListener
