/*
 * Holds an active flag, a version and a member list, with equals and hashCode over all three.
 */
package app.model3

import app.callback.MediaInfo
import app.text.builder.runtime.BuilderCodec
import app.text.codec.runtime.keyed.TextCodec

class Roster(var active: Boolean, var version: Int, var members:MutableList<MediaInfo>)
{
    /**
     * Members are compared with the list's element-wise equals, so the outcome depends on
     * MediaInfo equality.
     */
    override fun equals(other: Any?): Boolean
    {
        if (this === other) return true
        if (other is Roster)
        {
            val c = other
            return this.active == c.active &&
                this.version == c.version &&
                this.members == c.members
        }
        return false
    }

    /**
     * Starts from 1 or 0 for active, then folds in version and the list hash with 31; active,
     * version 2 and an empty list give 31*1+2=33, then 31*33+1=1024.
     */
    override fun hashCode(): Int
    {
        var result = if (active) 1 else 0
        result = 31 * result + version.hashCode()
        result = 31 * result + (members?.hashCode() ?: 0)
        return result
    }
    override fun toString(): String
    {
        // Field labels are stored encoded and decoded at runtime.
        val builder = StringBuilder()
            .append(TextCodec.decode(byteArrayOf(), 86)).append(active)
            .append(TextCodec.decode(byteArrayOf(), 197)).append(version)
            .append(TextCodec.decode(byteArrayOf(), 177)).append(members)
        return BuilderCodec.finish(byteArrayOf(), 119, builder)
    }


}
