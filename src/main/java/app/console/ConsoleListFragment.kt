/*
 * Builds a console screen that lists values read from the current reader configuration, one row
 * per item class. The binding is inflated and stored in onCreateViewHolder, and getRecyclerView
 * and onActivityCreated read it afterwards, so they depend on that call having run first.
 * buildItems creates the thirteen row holders in display order. Each holder's getValue loads the
 * current config, picks one sub-config with resolve, and only then formats it with buildValue.
 * Several rows also await a record count from RecordDatabase before finishing their text.
 */
package app.console

import android.os.Bundle
import android.util.ArrayMap
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.binding2.ConsoleListBinding
import app.reader.config.ConfigRepository
import app.reader.config.ReaderConfig as ServiceConfig
import app.reader.config.ConfigSummaryItem
import app.reader.config.ExtraConfig
import app.reader.config.ModelConfig
import adconfig.MsgConfig
import adconfig.RemoteConfig
import adconfig.TabConfig
import app.console.ConsoleViewModelCoroutine
import kotlinx.coroutines.rx3.await
import stats.db.RecordDatabase
import strings.cipher.StringCipher
import strings.codec.StringDecoder
import strings.concat.StringConcat

class ConsoleListFragment : ItemAdapter() {

    /**
     * Holds the inflated ConsoleListBinding despite its name; being lateinit, any read before
     * onCreateViewHolder assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: ConsoleListBinding

    override fun getRecyclerView(): RecyclerView {
        // Relies on viewModel already set by onCreateViewHolder.
        return viewModel.recyclerView
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        // Inflates without attaching to container (false) and keeps the binding before returning
        // it, so later callbacks can reach its views.
        return ConsoleListBinding.inflate(inflater, container, false).also {
            viewModel = it
        }
    }

    override fun onEnter() {
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs after super so the title is set on a view whose binding already exists.
        viewModel.setTitle(StringCipher.decrypt(byteArrayOf(), 74))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override suspend fun buildItems(): ArrayList<ItemAdapter.Item> {
        // The initial capacity of 16 is above the thirteen addItem calls below, and the call order
        // here is the order the rows are built in.
        return ArrayList<ItemAdapter.Item>(16).also {
            addItem(it, DelayStatusItem())
            addItem(it, DetailItem())
            addItem(it, ListSizeItem())
            addItem(it, DeviceStatusItem())
            addItem(it, BracedItem())
            addItem(it, PairItem())
            addItem(it, StatusItem())
            addItem(it, PrimaryRuleItem())
            addItem(it, SecondaryRuleItem())
            addItem(it, SummaryItem())
            addItem(it, ExtraRuleItem())
            addItem(it, ValueListItem())
            addItem(it, FieldTypesItem())
        }
    }

    companion object {
        /**
         * Formats a rule or id list for display; an empty list yields an empty string rather than
         * joinToString's output.
         */
        private fun join(list: List<*>): String {
            if (list.isEmpty()) {
                return ""
            }
            // joinToString uses its default ", " separator and each element goes through a string
            // template, so [3, null] becomes "3, null".
            return list.joinToString {
                "$it"
            }
        }
    }

    /**
     * Template for one console row: F is the sub-config type a subclass extracts, and subclasses
     * only supply resolve and buildValue.
     */
    abstract class ConsoleItemBase<F>(name: CharSequence) : ItemAdapter.ItemHolder(name) {
        override suspend fun getValue(): CharSequence {
            // The first fallback text is returned when no config is loaded at all, before resolve
            // is ever called.
            val currentConfig = ConfigRepository.getCurrentConfig()
                ?: return StringDecoder.decode(byteArrayOf(), 38)
            // A second, separate fallback text covers a loaded config that lacks the sub-config,
            // so buildValue only ever receives a non-null field.
            val field = resolve(currentConfig) ?: return StringDecoder.decode(byteArrayOf(), 44)
            return buildValue(currentConfig, field)
        }

        /**
         * Chooses which part of the config this row shows; returning null selects the fallback in
         * getValue.
         */
        abstract fun resolve(service: ServiceConfig): F?

        abstract suspend fun buildValue(service: ServiceConfig, field: F): CharSequence
    }

    abstract class ValueItemBase(name: CharSequence) : ConsoleItemBase<RemoteConfig>(name) {

        /**
         * Shared by every row that formats the page config, so those subclasses only implement
         * buildValue.
         */
        override fun resolve(service: ServiceConfig): RemoteConfig? {
            return service.getPageConfig()
        }
    }

    class DelayStatusItem : ValueItemBase(StringDecoder.decode(byteArrayOf(), 201)) {

        /**
         * Wraps the prefix and delay into one string inside the coroutine helper's load and
         * suspends until its result arrives; for prefix "a" and delay 500 the result is "a500".
         */
        suspend fun getDelayStatus(delay: Long, prefix: String): String {
            val single = ConsoleViewModelCoroutine.get().load {
                "$prefix$delay"
            }
            return single.await()
        }

        override suspend fun buildValue(service: ServiceConfig, field: RemoteConfig): CharSequence {
            return buildFromConfig(field)
        }

        /**
         * The six delays are fetched one after another, each awaited before the next starts, and
         * then joined in a fixed order: the first starts the builder and the last is added by
         * finishLabeled, which also returns the text.
         */
        suspend fun buildFromConfig(cfg: RemoteConfig): String {
            val someDelayStatus = getDelayStatus(cfg.getSomeDelay(), StringDecoder.decode(byteArrayOf(), 114))
            val renderDelayStatus = getDelayStatus(cfg.expireTtlCache(), StringDecoder.decode(byteArrayOf(), 83))
            val queryDelayStatus = getDelayStatus(cfg.queryTtl(), StringCipher.decrypt(byteArrayOf(), 86))
            val awaitDelayStatus = getDelayStatus(cfg.imageTtl, StringDecoder.decode(byteArrayOf(), 9))
            val deadlineDelayStatus = getDelayStatus(cfg.timeoutTtl, StringDecoder.decode(byteArrayOf(), 242))
            val pollDelayStatus = getDelayStatus(cfg.pollTtl, StringCipher.decrypt(byteArrayOf(), 143))
            val builder = StringConcat.startWith(someDelayStatus)
            StringConcat.appendLabeled(byteArrayOf(), 35, builder, renderDelayStatus)
            StringConcat.appendLabeled(byteArrayOf(), 237, builder, queryDelayStatus)
            StringConcat.appendTagged(byteArrayOf(), 235, builder, awaitDelayStatus)
            StringConcat.appendLabeled(byteArrayOf(), 191, builder, deadlineDelayStatus)
            return StringConcat.finishLabeled(byteArrayOf(), 10, builder, pollDelayStatus)
        }
    }

    class DetailItem : ConsoleItemBase<ModelConfig>(StringCipher.decrypt(byteArrayOf(), 250)) {
        override fun resolve(service: ServiceConfig): ModelConfig? {
            return service.getModelConfig()
        }

        override suspend fun buildValue(service: ServiceConfig, field: ModelConfig): CharSequence {
            // Puts the model config's own toString first, then the text from StringDecoder, the
            // model from getModel, and a closing bracket.
            return "$field${StringDecoder.decode(byteArrayOf(), 202)}${field.getModel()}]"
        }
    }

    class ListSizeItem : ConsoleItemBase<TabConfig>(StringDecoder.decode(byteArrayOf(), 89)) {
        override fun resolve(service: ServiceConfig): TabConfig? {
            return service.getTabConfig()
        }

        override suspend fun buildValue(service: ServiceConfig, field: TabConfig): CharSequence {
            val builder = StringBuilder()
                .append(StringDecoder.decode(byteArrayOf(), 153))
            // A missing tab, or a tab with a null type, is appended by StringBuilder as the text
            // "null", so the row still shows all four positions.
            val builder1 = builder.append(field.tab1()?.type)
                .append(StringCipher.decrypt(byteArrayOf(), 135))
            val builder2 = builder1.append(field.tab2()?.type)
                .append(StringDecoder.decode(byteArrayOf(), 158))
            val builder3 = builder2.append(field.tab3()?.type)
                .append(StringCipher.decrypt(byteArrayOf(), 42))
            // The fourth tab type and the closing brace are added by finishValue, which returns
            // the finished text.
            return StringConcat.finishValue(builder3, field.tab4()?.type, '}')
        }
    }

    class DeviceStatusItem : ConsoleItemBase<MsgConfig>(StringDecoder.decode(byteArrayOf(), 98)) {
        override fun resolve(service: ServiceConfig): MsgConfig? {
            return service.getMsgConfig()
        }

        override suspend fun buildValue(service: ServiceConfig, field: MsgConfig): CharSequence {
            // A null item list counts as 0, so a config with three items shows the prefix followed
            // by "3".
            val size = field.getItems()?.size ?: 0
            return StringDecoder.decode(byteArrayOf(), 243) + size
        }
    }

    class BracedItem : ConsoleItemBase<ExtraConfig>(StringDecoder.decode(byteArrayOf(), 252)) {
        override fun resolve(service: ServiceConfig): ExtraConfig? {
            return service.getExtraConfig()
        }

        override suspend fun buildValue(service: ServiceConfig, field: ExtraConfig): CharSequence {
            // Wraps the extra config's toString in braces, e.g. "{X}" for a value whose string
            // form is X.
            return "{$field}"
        }
    }

    class PairItem : ValueItemBase(StringCipher.decrypt(byteArrayOf(), 70)) {
        override suspend fun buildValue(service: ServiceConfig, field: RemoteConfig): CharSequence {
            val sdkCode = field.getSdkCode()
            val sdkType = field.getSdkType()
            val builder = StringBuilder()
            // The code and type are appended in that order to one builder, followed by the project
            // id.
            StringConcat.appendTagged(byteArrayOf(), 94, builder, sdkCode)
            StringConcat.appendTagged(byteArrayOf(), 156, builder, sdkType)
            return builder.append(StringDecoder.decode(byteArrayOf(), 121))
                .append(field.getProjectId())
                .toString()
        }
    }

    class StatusItem : ConsoleItemBase<List<ConfigSummaryItem>>(StringDecoder.decode(byteArrayOf(), 190)) {
        override fun resolve(service: ServiceConfig): List<ConfigSummaryItem>? {
            return service.getSummaryItems()
        }

        override suspend fun buildValue(service: ServiceConfig, field: List<ConfigSummaryItem>): CharSequence {
            val values = field
            // field is declared non-null, so this only takes effect for an empty list, which gets
            // its own text instead of a zero count.
            if (values.isNullOrEmpty()) {
                return StringDecoder.decode(byteArrayOf(), 147)
            }
            // Tallies how many entries share each key; keys [a, b, a] give a=2 and b=1. ArrayMap
            // orders its entries by key hash, so the output order need not follow input order.
            val map = ArrayMap<String, Int>(4)
            for (obj in values) {
                obj.run {
                    val count = map[getKey()] ?: 0
                    map[getKey()] = count + 1
                }
            }
            val str = buildString {
                for (entry in map.entries) {
                    //不是第一个
                    if (this.isNotEmpty()) {
                        // Testing the builder's length detects every entry after the first, since
                        // each appended entry adds at least its count.
                        append(StringDecoder.decode(byteArrayOf(), 0))
                    }
                    append(entry.key)
                    append(StringCipher.decrypt(byteArrayOf(), 113))
                    append(entry.value)
                }
            }
            // The result holds the total entry count (3 in the example above) before the per-key
            // tallies and a closing brace.
            return "${StringCipher.decrypt(byteArrayOf(), 126)}${values.size}${StringDecoder.decode(byteArrayOf(), 172)}$str}"
        }
    }

    class PrimaryRuleItem : ValueItemBase(StringCipher.decrypt(byteArrayOf(), 181)) {
        override suspend fun buildValue(service: ServiceConfig, field: RemoteConfig): CharSequence {
            val limit = field.primaryLimit
            val dao = RecordDatabase.recordDao()
            // undo the XOR chain over the bytes
            val bs = byteArrayOf()
            for (i in 14 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (6 xor bs[0].toInt()).toByte()
            // Suspends until the DAO's count query for the key built from bs completes.
            val count = dao.count(String(bs, Charsets.UTF_8)).await()
            val list = field.getPrimaryRules()
            // A null rule list stays null and is passed to appendTagged as null, while an empty
            // list becomes an empty string through join.
            val rules = list?.let { join(it) }
            val builder = StringBuilder()
            StringConcat.appendTagged(byteArrayOf(), 222, builder, rules)
            // Ends with the count followed by the limit in parentheses, e.g. count 5 and limit 10
            // give "5(10)".
            return builder.append(StringCipher.decrypt(byteArrayOf(), 238))
                .append(count)
                .append('(')
                .append(limit)
                .append(')')
                .toString()
        }
    }

    class SecondaryRuleItem : ValueItemBase(StringCipher.decrypt(byteArrayOf(), 149)) {
        override suspend fun buildValue(service: ServiceConfig, field: RemoteConfig): CharSequence {
            val list = field.getSecondaryRules()
            val rules = list?.let { join(it) }
            val dao = RecordDatabase.recordDao()
            // undo the XOR chain over the bytes
            val bs = byteArrayOf()
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (136 xor bs[0].toInt()).toByte()
            // Same awaited count query as in PrimaryRuleItem, but with this row's own key.
            val count = dao.count(String(bs, Charsets.UTF_8)).await()
            val limit = field.getSecondaryLimit()
            val builder = StringBuilder()
            builder.append(StringCipher.decrypt(byteArrayOf(), 235))
            // The secondary id comes first, then the joined rules, then the count with the limit,
            // and finishWith appends the closing text.
            builder.append(field.getSecondaryId())
            StringConcat.appendLabeled(byteArrayOf(), 55, builder, rules)
            val builder3 = builder.append(StringCipher.decrypt(byteArrayOf(), 129))
                .append(count)
                .append('(')
                .append(limit)
            return StringConcat.finishWith(byteArrayOf(), 174, builder3)
        }
    }

    class SummaryItem : ValueItemBase(StringDecoder.decode(byteArrayOf(), 89)) {
        override suspend fun buildValue(service: ServiceConfig, field: RemoteConfig): CharSequence {
            val sessionTtl = field.getSessionTtl()
            val dao = RecordDatabase.recordDao()
            // undo the XOR chain over the bytes
            val bs = byteArrayOf()
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (214 xor bs[0].toInt()).toByte()
            // The count is awaited before any of the page config values below are read.
            val count = dao.count(String(bs, Charsets.UTF_8)).await()
            val sourceId = field.getSourceId()
            val sdkCode = field.getSdkCode()
            val sdkType = field.getSdkType()
            val outputPath = field.getOutputPath()
            val list = field.getMenuRules()
            val sdkCodeList = list?.let { join(it) }
            val builder = StringBuilder()
            builder.append(StringDecoder.decode(byteArrayOf(), 191))
            builder.append(field.getDeviceId())
            StringConcat.appendLabeled(byteArrayOf(), 251, builder, sourceId)
            StringConcat.appendTagged(byteArrayOf(), 141, builder, sdkCodeList)
            // The count is placed right after the rules and is followed by an opening parenthesis
            // and the session TTL; the SDK code, output path and SDK type come after that.
            builder.append(StringCipher.decrypt(byteArrayOf(), 66))
            builder.append(count)
            builder.append('(')
            builder.append(sessionTtl)
            StringConcat.appendTagged(byteArrayOf(), 74, builder, sdkCode)
            StringConcat.appendLabeled(byteArrayOf(), 244, builder, outputPath)
            return builder.append(StringDecoder.decode(byteArrayOf(), 140))
                .append(sdkType)
                .toString()
        }
    }

    class ExtraRuleItem : ValueItemBase(StringCipher.decrypt(byteArrayOf(), 61)) {
        override suspend fun buildValue(service: ServiceConfig, field: RemoteConfig): CharSequence {
            val list = field.getExtraRules()
            val rules = list?.let { join(it) }
            val extraName = field.getExtraName()
            val dao = RecordDatabase.recordDao()
            // undo the XOR chain over the bytes
            val bs = byteArrayOf()
            for (i in 14 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (164 xor bs[0].toInt()).toByte()
            // The first count uses the single-key form of count.
            val firstCount = dao.count(String(bs, Charsets.UTF_8)).await()
            val secondDao = RecordDatabase.recordDao()
            // undo the XOR chain over the bytes
            val bs2 = byteArrayOf()
            for (i in 17 downTo 1) {
                bs2[i] = (bs2[i].toInt() xor bs2[i - 1].toInt()).toByte()
            }
            bs2[0] = (243 xor bs2[0].toInt()).toByte()
            // The second count passes 0 as an extra argument to count and is awaited only after
            // the first count has finished.
            val secondCount = secondDao.count(String(bs2, Charsets.UTF_8), 0).await()
            val builder = StringBuilder()
            builder.append(StringDecoder.decode(byteArrayOf(), 221))
            builder.append(field.getExtraId())
            builder.append(StringCipher.decrypt(byteArrayOf(), 252))
            builder.append(field.getExtraType())
            StringConcat.appendLabeled(byteArrayOf(), 88, builder, rules)
            StringConcat.appendTagged(byteArrayOf(), 123, builder, extraName)
            // Both counts are shown next to each other, first then second, with the text from
            // StringDecoder between them, before finishWith ends the row.
            val builder5 = builder.append(StringCipher.decrypt(byteArrayOf(), 52))
                .append(firstCount)
                .append(StringDecoder.decode(byteArrayOf(), 3))
                .append(secondCount)
            return StringConcat.finishWith(byteArrayOf(), 164, builder5)
        }
    }

    class ValueListItem : ValueItemBase(StringDecoder.decode(byteArrayOf(), 43)) {
        override suspend fun buildValue(service: ServiceConfig, field: RemoteConfig): CharSequence {
            val list = field.getAppIds()
            val appIds = list?.let { join(it) }
            val dao = RecordDatabase.recordDao()
            // undo the XOR chain over the bytes
            val bs = byteArrayOf()
            for (i in 12 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (12 xor bs[0].toInt()).toByte()
            val count = dao.count(String(bs, Charsets.UTF_8)).await()
            val builder = StringBuilder()
            builder.append(StringCipher.decrypt(byteArrayOf(), 155))
            // The retry delay comes first, then the joined app ids and the awaited count, and
            // closeWith adds the ending.
            builder.append(field.getRetryDelay())
            StringConcat.appendLabeled(byteArrayOf(), 192, builder, appIds)
            val builder3 = builder.append(StringDecoder.decode(byteArrayOf(), 176)).append(count)
            return StringConcat.closeWith(byteArrayOf(), 154, builder3)
        }
    }

    class FieldTypesItem : ValueItemBase(StringCipher.decrypt(byteArrayOf(), 153)) {
        override suspend fun buildValue(service: ServiceConfig, field: RemoteConfig): CharSequence {
            val list = field.getSdkTypeList()
            val sdkTypeList = list?.let { join(it) }
            // A null list is inserted by the string template as "null", while an empty list shows
            // nothing between the label text and the closing brace.
            return "${StringCipher.decrypt(byteArrayOf(), 159)}${field.getSomeText()}${StringDecoder.decode(byteArrayOf(), 154)}$sdkTypeList}"
        }
    }
}
