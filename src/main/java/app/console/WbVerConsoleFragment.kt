/*
 * Builds the list of console rows shown in this fragment's RecyclerView, from an XML config source
 * and a listing of asset files. onCreateView must run first because it creates the binding that
 * recyclerView and onActivityCreated read. buildConsoleItems does the config and asset reads on
 * Dispatchers.IO and adds rows in a fixed order: two config lookups first, then one row per asset
 * name.
 */
package app.console

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.binding2.ConsoleListBinding
import app.config.ConfigSource
import app.config.xml.XmlConfigLoader
import app.text.StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import lib.strings.TextDecoder

class WbVerConsoleFragment : ItemAdapter() {

   companion object {
   }

   /**
    * Assigned only in onCreateView; any earlier read throws.
    */
   lateinit var binding: ConsoleListBinding

   override fun recyclerView(): RecyclerView {
      return binding.recyclerView
   }

   override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
      binding = ConsoleListBinding.inflate(inflater, container, false)
      return binding
   }

   override fun onActivityCreated(savedInstanceState: Bundle?) {
      super.onActivityCreated(savedInstanceState)
      binding.subtitle = TextDecoder.decode(byteArrayOf(), 95)
   }

   override fun onDestroyView() {
      super.onDestroyView()
   }

   internal override suspend fun buildConsoleItems(): ArrayList<Item> {
      val activity = requireActivity()
      val versions = withContext(Dispatchers.IO) {
         val bs = byteArrayOf()
         for (i in bs.size - 1 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
         }
         bs[0] = (68 xor bs[0].toInt()).toByte()
         activity.assets.list(String(bs, Charsets.UTF_8))
      }

      // Sized for the at most two lookup rows plus one per asset name; a null listing counts as
      // zero.
      val items = ArrayList<Item>(2 + (versions?.size ?: 0))

       val configLoader: ConfigSource = XmlConfigLoader(
            StringDecoder.decode(byteArrayOf(), 150),
            TextDecoder.decode(byteArrayOf(), 169))
       val xddValues = withContext(Dispatchers.IO) { 
            configLoader.getEntries()
       }

       // A null or empty entry list skips both lookup rows together.
       if (xddValues != null && xddValues.isNotEmpty()) {
            addItem(items, VersionLookup(TextDecoder.decode(byteArrayOf(), 157), configLoader,
                  TextDecoder.decode(byteArrayOf(), 51)))
            addItem(items, VersionLookup(StringDecoder.decode(byteArrayOf(), 106), configLoader,
                  StringDecoder.decode(byteArrayOf(), 4)))
       }
      if (versions != null) {
         for (version in versions) {
            addItem(items, DashSplitter(version))
         }
      }
      return items
   }

   /**
    * The shown value is fetched from source by key each time next is called, not cached here.
    */
   class VersionLookup(sequence: CharSequence, val source: ConfigSource, val key: String) : Part(sequence) {
      override suspend fun next(): CharSequence? = source.getValue(key)
   }

   // Keeps the part before the first '-' as the text and returns the part after it.
   class DashSplitter(sequence: CharSequence) : Part(sequence) {

      /**
       * Splits at the first dash only, so "a-b-c" keeps "a" as text and returns "b-c". A text with
       * no dash returns fallback and leaves text unchanged.
       */
      override suspend fun next(): CharSequence? = when (val pos = text.indexOf('-')) {
         -1 -> fallback
         else -> {
            val head = text.subSequence(0, pos)
            val tail = text.subSequence(pos + 1, text.length)
            text = head
            tail
         }
      }
   }
}
