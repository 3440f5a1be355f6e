/*
 * Groups a name, a label and three optional ItemAdapter values into a value object that compares
 * and hashes by all five fields. Two top-level factory functions build the same class under other
 * parameter names and pass their arguments straight to the constructor.
 */
package app.model6

import app.util.builder.codec.BuilderDecoder
import app.util.text.codec.bytes.StringDecoder
import core.strings.cipher.table.TextDecoder

class RouteConfig(
    val name: String,
    val label: String,
    val origin: ItemAdapter?,
    val destination: ItemAdapter?,
    val waypoint: ItemAdapter?
){



    override fun equals(other: Any?): Boolean {

        if(other!==this){


            if(other is RouteConfig){


                val that=other


                // The three ItemAdapter fields are compared with their own equals, so two configs
                // match only if that type's equality says the adapters match; two nulls count as
                // equal.
                if (
                    this.name!=that.name ||
                    this.label!=that.label ||
                    this.origin!=that.origin ||
                    this.destination!=that.destination ||
                    this.waypoint!=that.waypoint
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


        val k=31


        // Each null adapter adds 0, so a config whose three adapters are all null hashes as (name
        // hash*31 + label hash)*29791.
        return   ((((this.name.hashCode()*k +
                 this.label.hashCode())*k +
                 (this.origin?.hashCode()?:0))*k +
                 (this.destination?.hashCode()?:0))*k +
                 (this.waypoint?.hashCode()?:0))

    }


    /**
     * A null adapter is appended as the text null.
     */
    override fun toString(): String {
        val builder = StringBuilder()
            .append(TextDecoder.decode(byteArrayOf(), 99)).append(this.name)
            .append(TextDecoder.decode(byteArrayOf(), 187)).append(this.label)
            .append(StringDecoder.decode(byteArrayOf(), 148)).append(this.origin)
            .append(StringDecoder.decode(byteArrayOf(), 33)).append(this.destination)
            .append(TextDecoder.decode(byteArrayOf(), 0)).append(this.waypoint)
        return BuilderDecoder.completeString(byteArrayOf(), 188, builder)
    }



}

/** The animation config under the names some scenes give its fields (its file, its text and three ranges). */
@JvmName("rangesConfig")
fun RouteConfig(text: String, messageText: String, timeRange: ItemAdapter, packageRange: ItemAdapter, iconRange: ItemAdapter) =
    RouteConfig(name = text, label = messageText, origin = timeRange, destination = packageRange, waypoint = iconRange)

/** The same with a number and its unit as the text; these scenes have no intro range. */
@JvmName("numberConfig")
fun RouteConfig(num: String, numUnit: String, start: Nothing?, loop: ItemAdapter?, end: ItemAdapter?) =
    RouteConfig(name = num, label = numUnit, origin = start, destination = loop, waypoint = end)
