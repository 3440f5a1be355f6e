/*
 * Holds a typed item with an optional list of int ids and three optional strings, compared by all
 * five fields and passed between Android components through a Parcel. writeToParcel and the Parcel
 * constructor must keep the same field order: type, a presence flag for ids, then the id count and
 * ids if present, then title, subtitle and url.
 */
package app.model6

import android.os.Parcel
import android.os.Parcelable
import app.util.builder.codec.BuilderDecoder
import app.util.text.codec.bytes.StringDecoder
import core.strings.cipher.table.TextDecoder

class TypedItem(val type: Int,
                val ids: List<Int>?,
                val title: String?,
                val subtitle: String?,
                val url: String?
) : Parcelable
{

    /** The scene's id, as the landing report reads it. */
    val appId: Int get() = type



    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        if((parcel.readInt())!=0){

            val _size=parcel.readInt()
            val _arrayList= ArrayList<Int>(_size)

            // Runs _size times, counting down only as a loop counter; the ids are added in the
            // order they were written, and a size of 0 reads nothing.
            for(i in _size downTo 1){

                _arrayList.add(parcel.readInt())

            }

            _arrayList

        }else{
            null
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun describeContents(): Int {
        return 0
    }



        override fun equals(other: Any?): Boolean {

            if(other!==this){

                if(other is TypedItem){

                    val that=other

                    if
                    (
                        this.type!=that.type ||
                        this.ids!=that.ids   ||
                        this.title!=that.title ||
                        this.subtitle!=that.subtitle ||
                        this.url!=that.url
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

            // The ids list hashes by its elements, so lists with the same ints in the same order
            // give the same result.
            return (((this.type.hashCode()*k+(this.ids?.hashCode()?:0))*k+ (this.title?.hashCode()?:0))*k+(this.subtitle?.hashCode()?:0))*k+(this.url?.hashCode()?:0)

        }



        override fun toString(): String {
            val builder = StringBuilder()
                .append(StringDecoder.decode(byteArrayOf(), 232)).append(this.type)
                .append(TextDecoder.decode(byteArrayOf(), 70)).append(this.ids)
                .append(StringDecoder.decode(byteArrayOf(), 229)).append(this.title)
                .append(StringDecoder.decode(byteArrayOf(), 70)).append(this.subtitle)
                .append(StringDecoder.decode(byteArrayOf(), 225)).append(this.url)
            return BuilderDecoder.finishString(byteArrayOf(121), 80, builder)
        }



    override fun writeToParcel(dest: Parcel, flags: Int) {

        dest.writeInt(type)

        // Writing 1 before the size lets the reader tell a null list from an empty one, which is
        // written as 1 then 0.
        if(ids!=null){

            val _size=ids.size
            dest.writeInt(1)
            dest.writeInt(_size)

            for(i in ids){

                dest.writeInt(i)

            }

        }else{
            dest.writeInt(0)
        }

        dest.writeString(title)

        dest.writeString(subtitle)

        dest.writeString(url)


    }


    companion object CREATOR : Parcelable.Creator<TypedItem> {

        override fun createFromParcel(parcel: Parcel): TypedItem
        {

            return TypedItem(parcel)

        }

        override fun newArray(size: Int): Array<TypedItem?> {
            return arrayOfNulls(size)
        }

    }





}
