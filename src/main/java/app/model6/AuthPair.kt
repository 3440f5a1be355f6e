/*
 * Holds a name and value string pair that compares by content and can be passed between Android
 * components through a Parcel. writeToParcel writes name then value, and the Parcel constructor
 * reads them back in that same order when CREATOR rebuilds an instance.
 */
package app.model6

import android.os.Parcel
import android.os.Parcelable
import app.util.builder.codec.BuilderDecoder
import app.util.text.codec.bytes.StringDecoder
import core.strings.cipher.table.TextDecoder

class AuthPair(
    val name:String,
    val value:String
):Parcelable {


    /**
     * Reads the strings in the order writeToParcel wrote them; a null string in the parcel makes
     * the !! throw.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )






    override fun equals(other: Any?): Boolean {


        if(other!==this){

            if(other is AuthPair){

                val that=other

                if(this.name!=that.name || this.value!=that.value){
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

        // For name "a" and value "b" this gives 97*31+98 = 3105; equal pairs always give equal
        // results, matching equals.
        return this.name.hashCode()*k+value.hashCode()

    }


    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 35))
            .append(this.name)
            .append(TextDecoder.decode(byteArrayOf(), 165))
            .append(this.value)
        return BuilderDecoder.completeString(byteArrayOf(), 167, builder)
    }

    override fun describeContents(): Int {
        return 0
    }



    override fun writeToParcel(dest: Parcel, flags: Int) {

        dest.writeString(this.name)
        dest.writeString(this.value)


    }


    companion object CREATOR : Parcelable.Creator<AuthPair> {

        override fun createFromParcel(parcel: Parcel): AuthPair {
            return AuthPair(parcel)
        }

        override fun newArray(size: Int): Array<AuthPair?> {
            return arrayOfNulls(size)
        }
    }





}
