/*
 * Reads and writes the header of a tag-length data object: a tag of one to four bytes, then a
 * length of one to three bytes. parse decodes a header from a byte array at an offset. size and
 * toBytes work back from the tag and length values alone, choosing widths by magnitude, so a
 * caller can use size to step past the header to its value.
 */
package com.garsavex.sdk.internal

class DataObjectHeader(val tag: Int, val length: Int) {

    companion object {
        fun parse(input: ByteArray, offset: Int = 0): DataObjectHeader {
            var pos = offset
            var tag: Int = input[pos++].toInt() and 0xFF
            // Multi-byte tag: keep reading while the continuation bit is set
            if ((tag and 0x1F) == 0x1F) {
                do {
                    tag = (tag shl 8) or (input[pos++].toInt() and 0xFF)
                } while (tag and 0x80 == 0x80)
            }

            val len: Int
            // 0x81 means one length byte follows and 0x82 means two big-endian bytes. Any other
            // value is taken as a short length in its low seven bits.
            val b2 = input[pos++].toInt() and 0xFF

            when (b2) {
                0x81 ->
                    len = input[pos].toInt() and 0xFF
                0x82 ->
                    len = (input[pos++].toInt() and 0xFF) shl 8 or (input[pos].toInt() and 0xFF)
                else ->
                    len = b2 and 0x7F
            }

            return DataObjectHeader(tag, len)
        }
    }

    /**
     * Widths are picked from value ranges, matching toBytes. Length 200 needs 0x81 plus one byte,
     * so 2; length 300 needs 0x82 plus two bytes, so 3. A negative tag counts as four bytes.
     */
    fun size() = (if (tag > 0xFFFFFF || tag < 0x00) {
        4
    } else if (tag > 0xFFFF) {
        3
    } else if (tag > 0xFF) {
        2
    } else {
        1
    }) + if (length > 0xFF) {
        3
    } else if (length > 0x7F) {
        2
    } else {
        1
    }

    fun toBytes(): ByteArray {
        val tagInBytes = if (tag > 0xFFFFFF || tag < 0x00) {
            byteArrayOf(
                ((tag shr 24) and 0xFF).toByte(),
                ((tag shr 16) and 0xFF).toByte(),
                ((tag shr 8) and 0xFF).toByte(),
                (tag and 0xFF).toByte()
            )
        } else if (tag > 0xFFFF) {
            byteArrayOf(
                ((tag shr 16) and 0xFF).toByte(),
                ((tag shr 8) and 0xFF).toByte(),
                (tag and 0xFF).toByte()
            )
        } else if (tag > 0xFF) {
            byteArrayOf(
                ((tag shr 8) and 0xFF).toByte(),
                (tag and 0xFF).toByte()
            )
        } else {
            byteArrayOf(
                tag.toByte()
            )
        }

        val lengthInBytes = if (length > 0xFF) {
            byteArrayOf(
                0x82.toByte(),
                ((length shr 8) and 0xFF).toByte(),
                (length and 0xFF).toByte()
            )
        } else if (length > 0x7F) {
            byteArrayOf(
                0x81.toByte(),
                (length and 0xFF).toByte()
            )
        } else {
            byteArrayOf(
                (length and 0x7F).toByte()
            )
        }
        return tagInBytes + lengthInBytes
    }


    override fun equals(other: Any?): Boolean {
        return this === other || (other is DataObjectHeader && this.tag == other.tag && this.length == other.length)
    }

    override fun hashCode(): Int {
        return (this.tag) * 31 + length
    }

    override fun toString(): String {
        return "DataObjectHeader(tag=$tag, len=$length)"
    }
}
