/*
 * Holds one ranked list entry whose mutable order field decides its sort position, with alias
 * properties so other code can read it as an icon, name, check state and delay. Sorting uses order
 * alone, while equality and hashing use rank, tag, label and order, but not version.
 */
package app.model6

import app.util.builder.codec.BuilderDecoder
import app.util.text.codec.bytes.StringDecoder
import core.strings.cipher.table.TextDecoder

class PriorityEntry(val rank: Int,
                    val tag:String,
                    val label:String,
                    order:Int): Comparable<PriorityEntry>{

        /**
         * Both delay and order write this field, and since it is part of equals and hashCode,
         * changing it changes both results.
         */
        var order=order
        var version=1

    /** The host's icon, name, check state (1 checking, 2 measured) and delay in ms (-1 not measured), as the delay list reads them. */
    val logo: Int get() = rank
    val name: String get() = tag
    var number: Int
        get() = version
        set(value) { version = value }
    var delay: Int
        get() = order
        set(value) { order = value }

    // Entries with a negative order sort after all others.
    override fun compareTo(other: PriorityEntry): Int {

        if(this.order==other.order){
            return 0
        }

        // Non-negative orders sort ascending: 5 against 3 returns 1, so 3 comes first; 3 against
        // -1 returns -1, so the -1 entry goes last.
        return  when{

            this.order<=-1 -> 1

            other.order>-1 && this.order>other.order -> 1

            else -> -1
        }

    }



    override fun equals(other: Any?): Boolean {

        if(other!==this){

            if(other is PriorityEntry){

               val that=other

                if(this.rank!=that.rank ||
                    this.tag!=that.tag ||
                    this.label!=that.label ||
                    this.order!=that.order
                ){

                    return false

                }


            }else{

                return false

            }

        }

        return true
    }

    override fun hashCode(): Int {

        val jk=31

        // rank.hashCode() of an Int is the Int itself, and order is added last without a factor.
        return ((rank.hashCode()*jk+tag.hashCode())*jk+label.hashCode())*jk+order

    }



    override fun toString(): String {

        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 252)).append(rank)
            .append(TextDecoder.decode(byteArrayOf(), 236)).append(tag)
            .append(TextDecoder.decode(byteArrayOf(), 211)).append(label)
            .append(TextDecoder.decode(byteArrayOf(), 115)).append(order)
        return BuilderDecoder.finishString(byteArrayOf(89), 112, builder)



    }


}
