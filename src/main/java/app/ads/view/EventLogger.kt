/*
 * Listens for ad events and writes one info log line for each status change, click and open
 * result. Each line is built from decoded string fragments plus a description of the controller.
 * Native loads are ignored. The companion exposes one shared instance whose construction goes
 * through lazyValue.
 */
package app.ads.view

import app.ads.loader.AppConfig
import app.log.core.info
import app.sdk.ad.AdController
import app.sdk.ad.AdErrorInfo
import app.sdk.ad.AdOpenResult
import app.sdk.ad.listener.AdEventListener
import app.text.cipher.core.strings.StringCipher
import app.text.style.core.SpanStyler
import app.util.delegate.lazyValue
import support.text.codec.strings.StringDecoder

internal class EventLogger : AdEventListener {

	/**
	 * Returns the decoded fallback when controller is null. Otherwise it interleaves id, type,
	 * size, order, source and tag with decoded separators.
	 */
	fun describeEvent(controller: AdController?) = controller?.run {
		"${StringCipher.decode(byteArrayOf(), 54)}${getId()}${StringDecoder.decode(byteArrayOf(), 131)}${getType()}${StringCipher.decode(byteArrayOf(), 245)}${getSize()}${StringDecoder.decode(byteArrayOf(), 50)}${getOrder()}${StringDecoder.decode(byteArrayOf(), 211)}${getSource()}${StringDecoder.decode(byteArrayOf(), 173)}${getTag()}"
	} ?: StringCipher.decode(byteArrayOf(), 109)

	/**
	 * Maps statuses 1 to 8 to decoded labels and any other value to an empty string, then appends
	 * the raw status in brackets. Only status 4 with a non-null errorInfo adds a tail: each
	 * non-empty field among code, message, subCode and subMessage is appended with its decoded
	 * label, and the result is passed through SpanStyler.build. For example, status 4 with only
	 * message set yields a single labelled message. Every other case leaves the tail empty.
	 */
	override fun onStatusChanged(controller: AdController, status: Int): Unit = AppConfig.info(
		StringDecoder.decode(byteArrayOf(), 170),
		"${StringDecoder.decode(byteArrayOf(), 7)}${describeEvent(controller)} ${
			when (status) {
				1 -> StringDecoder.decode(byteArrayOf(), 106)
				4 -> StringDecoder.decode(byteArrayOf(), 8)
				3 -> StringDecoder.decode(byteArrayOf(), 119)
				2 -> StringCipher.decode(byteArrayOf(), 125)
				5 -> StringDecoder.decode(byteArrayOf(), 190)
				6 -> StringDecoder.decode(byteArrayOf(), 224)
				7 -> StringDecoder.decode(byteArrayOf(), 233)
				8 -> StringCipher.decode(byteArrayOf(), 177)
				else -> ""
			}
		}[$status] ${
			if (status == 4) controller.errorInfo?.run {
				SpanStyler.build(byteArrayOf(112), 45, StringBuilder().apply {
					append(StringDecoder.decode(byteArrayOf(), 170))
					if (!code.isNullOrEmpty())
						append(StringCipher.decode(byteArrayOf(), 180)).append(code).append(StringDecoder.decode(byteArrayOf(), 136))
					if (!message.isNullOrEmpty())
						append(StringCipher.decode(byteArrayOf(), 157)).append(message).append(StringDecoder.decode(byteArrayOf(), 156))
					if (!subCode.isNullOrEmpty())
						append(StringDecoder.decode(byteArrayOf(), 22)).append(subCode).append(StringCipher.decode(byteArrayOf(), 119))
					if (!subMessage.isNullOrEmpty())
						append(StringDecoder.decode(byteArrayOf(), 34)).append(subMessage)
				})
			} ?: "" else ""
		}"
	)

	override fun onNativeLoaded(controller: AdController) = Unit

	/**
	 * Logs every click with the controller description.
	 */
	override fun onClicked(controller: AdController) = AppConfig.info(
		StringCipher.decode(byteArrayOf(), 43),
		StringDecoder.decode(byteArrayOf(), 91) + describeEvent(controller)
	)

	/**
	 * On success, only the controller description is logged. Any other result also appends
	 * error?.describe(), which a string template renders as the text null when error is null.
	 */
	override fun onOpenResult(controller: AdController, result: AdOpenResult, error: AdErrorInfo?) {
		if (result == AdOpenResult.SUCCESS) AppConfig.info(
			StringDecoder.decode(byteArrayOf(), 210),
			StringCipher.decode(byteArrayOf(), 219) + describeEvent(controller)
		) else AppConfig.info(
			StringDecoder.decode(byteArrayOf(), 46),
			"${StringDecoder.decode(byteArrayOf(), 194)}${describeEvent(controller)}${StringDecoder.decode(byteArrayOf(), 161)}${error?.describe()}"
		)
	}

	companion object {
		/**
		 * The shared listener is exposed to Java as a static field, and its construction is
		 * deferred through lazyValue.
		 */
		@JvmField
		val factory = lazyValue { EventLogger() }
	}
}
