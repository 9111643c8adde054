package app.config.online.data.codes

import app.util.text.encoding.strings.StringDecoder
import util.crypt.StringCipher

object AdManager {

    // The decoded values are discarded; the calls only run the decoders once at load time.
    init {
        StringDecoder.decode(byteArrayOf(), 239)
        StringCipher.decrypt(byteArrayOf(-44), 178)
        StringDecoder.decode(byteArrayOf(), 88)
        StringDecoder.decode(byteArrayOf(), 91)
        StringCipher.decrypt(byteArrayOf(-118), 227)
        StringCipher.decrypt(byteArrayOf(-67), 215)
        StringCipher.decrypt(byteArrayOf(39), 76)
        StringDecoder.decode(byteArrayOf(), 142)
        StringDecoder.decode(byteArrayOf(), 165)
        StringCipher.decrypt(byteArrayOf(30), 112)
        StringDecoder.decode(byteArrayOf(), 242)
        StringDecoder.decode(byteArrayOf(), 192)
        StringDecoder.decode(byteArrayOf(), 5)
        StringDecoder.decode(byteArrayOf(), 54)
        StringDecoder.decode(byteArrayOf(), 131)
        StringDecoder.decode(byteArrayOf(), 56)
        StringCipher.decrypt(byteArrayOf(-111), 228)
        StringDecoder.decode(byteArrayOf(), 123)
        StringDecoder.decode(byteArrayOf(), 54)
        StringCipher.decrypt(byteArrayOf(59), 67)
        StringCipher.decrypt(byteArrayOf(118), 15)
        StringDecoder.decode(byteArrayOf(), 56)
        StringCipher.decrypt(byteArrayOf(26, 43), 123)
        StringDecoder.decode(byteArrayOf(), 106)
        StringDecoder.decode(byteArrayOf(), 162)
        StringDecoder.decode(byteArrayOf(), 186)
        StringCipher.decrypt(byteArrayOf(-62, -13), 167)
        StringDecoder.decode(byteArrayOf(), 2)
        StringCipher.decrypt(byteArrayOf(-61, -14), 164)
        StringDecoder.decode(byteArrayOf(), 80)
        StringDecoder.decode(byteArrayOf(), 44)
        StringDecoder.decode(byteArrayOf(), 77)
        StringDecoder.decode(byteArrayOf(), 253)
        StringCipher.decrypt(byteArrayOf(), 5)
        StringDecoder.decode(byteArrayOf(), 160)
        StringDecoder.decode(byteArrayOf(), 24)
        StringDecoder.decode(byteArrayOf(), 39)
        StringDecoder.decode(byteArrayOf(), 241)
        StringCipher.decrypt(byteArrayOf(), 139)
        StringCipher.decrypt(byteArrayOf(), 213)
        StringCipher.decrypt(byteArrayOf(), 217)
        StringDecoder.decode(byteArrayOf(), 235)
        StringDecoder.decode(byteArrayOf(), 231)
        StringCipher.decrypt(byteArrayOf(-37, -20), 186)
        StringDecoder.decode(byteArrayOf(), 24)
        StringCipher.decrypt(byteArrayOf(), 84)
    }

    // Maps a short key to its decoded value; returns null for unknown keys.
    fun decode(s: String): String? {
        var bArr: ByteArray
        var i: Int
        return when (s.hashCode()) {
            101 -> {
                if (s == StringDecoder.decode(byteArrayOf(), 109)) {
                    bArr = byteArrayOf()
                    i = 8
                    while (i >= 1) {
                        bArr[i] = (bArr[i].toInt() xor bArr[i - 1].toInt()).toByte()
                        i--
                    }
                    bArr[0] = (bArr[0].toInt() xor 225).toByte()
                    String(bArr, oO0oooOo.oooooOo0.oOo00O0.oOo00O0)
                } else {
                    null
                }
            }

            102 -> {
                if (s == StringDecoder.decode(byteArrayOf(), 45)) {
                    bArr = byteArrayOf()
                    i = 11
                    while (i >= 1) {
                        bArr[i] = (bArr[i].toInt() xor bArr[i - 1].toInt()).toByte()
                        i--
                    }
                    bArr[0] = (bArr[0].toInt() xor 101).toByte()
                    String(bArr, oO0oooOo.oooooOo0.oOo00O0.oOo00O0)
                } else {
                    null
                }
            }

            103 -> {
                if (s == StringDecoder.decode(byteArrayOf(), 45)) {
                    bArr = byteArrayOf()
                    i = 13
                    while (i >= 1) {
                        bArr[i] = (bArr[i].toInt() xor bArr[i - 1].toInt()).toByte()
                        i--
                    }
                    bArr[0] = (bArr[0].toInt() xor 9).toByte()
                    String(bArr, oO0oooOo.oooooOo0.oOo00O0.oOo00O0)
                } else {
                    null
                }
            }

            104 -> {
                if (s == StringDecoder.decode(byteArrayOf(), 224)) {
                    bArr = byteArrayOf()
                    i = 8
                    while (i >= 1) {
                        bArr[i] = (bArr[i].toInt() xor bArr[i - 1].toInt()).toByte()
                        i--
                    }
                    bArr[0] = (bArr[0].toInt() xor 148).toByte()
                    String(bArr, oO0oooOo.oooooOo0.oOo00O0.oOo00O0)
                } else {
                    null
                }
            }

            105 -> {
                if (s == StringDecoder.decode(byteArrayOf(), 0)) {
                    bArr = byteArrayOf()
                    i = 10
                    while (i >= 1) {
                        bArr[i] = (bArr[i].toInt() xor bArr[i - 1].toInt()).toByte()
                        i--
                    }
                    bArr[0] = (bArr[0].toInt() xor 43).toByte()
                    String(bArr, oO0oooOo.oooooOo0.oOo00O0.oOo00O0)
                } else {
                    null
                }
            }

            106 -> {
                if (s == StringDecoder.decode(byteArrayOf(), 21)) {
                    bArr = byteArrayOf()
                    i = 8
                    while (i >= 1) {
                        bArr[i] = (bArr[i].toInt() xor bArr[i - 1].toInt()).toByte()
                        i--
                    }
                    bArr[0] = (bArr[0].toInt() xor 45).toByte()
                    String(bArr, oO0oooOo.oooooOo0.oOo00O0.oOo00O0)
                } else {
                    null
                }
            }

            107 -> {
                if (s == StringCipher.decrypt(byteArrayOf(30), 117)) {
                    bArr = byteArrayOf()
                    i = 12
                    while (i >= 1) {
                        bArr[i] = (bArr[i].toInt() xor bArr[i - 1].toInt()).toByte()
                        i--
                    }
                    bArr[0] = (bArr[0].toInt() xor 56).toByte()
                    String(bArr, oO0oooOo.oooooOo0.oOo00O0.oOo00O0)
                } else {
                    null
                }
            }

            108 -> {
                if (s == StringCipher.decrypt(byteArrayOf(121), 21)) {
                    bArr = byteArrayOf()
                    i = 13
                    while (i >= 1) {
                        bArr[i] = (bArr[i].toInt() xor bArr[i - 1].toInt()).toByte()
                        i--
                    }
                    bArr[0] = (bArr[0].toInt() xor 119).toByte()
                    String(bArr, oO0oooOo.oooooOo0.oOo00O0.oOo00O0)
                } else {
                    null
                }
            }

            109 -> {
                if (s == StringDecoder.decode(byteArrayOf(), 217)) {
                    bArr = byteArrayOf()
                    i = 13
                    while (i >= 1) {
                        bArr[i] = (bArr[i].toInt() xor bArr[i - 1].toInt()).toByte()
                        i--
                    }
                    bArr[0] = (bArr[0].toInt() xor 203).toByte()
                    String(bArr, oO0oooOo.oooooOo0.oOo00O0.oOo00O0)
                } else {
                    null
                }
            }

            110 -> {
                if (s == StringDecoder.decode(byteArrayOf(), 222)) {
                    bArr = byteArrayOf()
                    i = 8
                    while (i >= 1) {
                        bArr[i] = (bArr[i].toInt() xor bArr[i - 1].toInt()).toByte()
                        i--
                    }
                    bArr[0] = (bArr[0].toInt() xor 143).toByte()
                    String(bArr, oO0oooOo.oooooOo0.oOo00O0.oOo00O0)
                } else {
                    null
                }
            }

            111 -> {
                if (s == StringCipher.decrypt(byteArrayOf(101), 10)) {
                    bArr = byteArrayOf()
                    i = 12
                    while (i >= 1) {
                        bArr[i] = (bArr[i].toInt() xor bArr[i - 1].toInt()).toByte()
                        i--
                    }
                    bArr[0] = (bArr[0].toInt() xor 102).toByte()
                    String(bArr, oO0oooOo.oooooOo0.oOo00O0.oOo00O0)
                } else {
                    null
                }
            }

            112 -> {
                if (s == StringDecoder.decode(byteArrayOf(), 108)) {
                    bArr = byteArrayOf()
                    i = 12
                    while (i >= 1) {
                        bArr[i] = (bArr[i].toInt() xor bArr[i - 1].toInt()).toByte()
                        i--
                    }
                    bArr[0] = (bArr[0].toInt() xor 251).toByte()
                    String(bArr, oO0oooOo.oooooOo0.oOo00O0.oOo00O0)
                } else {
                    null
                }
            }

            113 -> {
                if (s == StringCipher.decrypt(byteArrayOf(-67), 204)) {
                    bArr = byteArrayOf()
                    i = 10
                    while (i >= 1) {
                        bArr[i] = (bArr[i].toInt() xor bArr[i - 1].toInt()).toByte()
                        i--
                    }
                    bArr[0] = (bArr[0].toInt() xor 145).toByte()
                    String(bArr, oO0oooOo.oooooOo0.oOo00O0.oOo00O0)
                } else {
                    null
                }
            }

            114 -> {
                if (s == StringDecoder.decode(byteArrayOf(), 29)) {
                    bArr = byteArrayOf()
                    i = 14
                    while (i >= 1) {
                        bArr[i] = (bArr[i].toInt() xor bArr[i - 1].toInt()).toByte()
                        i--
                    }
                    bArr[0] = (bArr[0].toInt() xor 153).toByte()
                    String(bArr, oO0oooOo.oooooOo0.oOo00O0.oOo00O0)
                } else {
                    null
                }
            }

            115 -> {
                if (s == StringDecoder.decode(byteArrayOf(), 217)) {
                    bArr = byteArrayOf()
                    i = 11
                    while (i >= 1) {
                        bArr[i] = (bArr[i].toInt() xor bArr[i - 1].toInt()).toByte()
                        i--
                    }
                    bArr[0] = (bArr[0].toInt() xor 42).toByte()
                    String(bArr, oO0oooOo.oooooOo0.oOo00O0.oOo00O0)
                } else {
                    null
                }
            }

            116 -> {
                if (s == StringDecoder.decode(byteArrayOf(), 106)) {
                    bArr = byteArrayOf()
                    i = 10
                    while (i >= 1) {
                        bArr[i] = (bArr[i].toInt() xor bArr[i - 1].toInt()).toByte()
                        i--
                    }
                    bArr[0] = (bArr[0].toInt() xor 175).toByte()
                    String(bArr, oO0oooOo.oooooOo0.oOo00O0.oOo00O0)
                } else {
                    null
                }
            }

            117 -> {
                if (s == StringCipher.decrypt(byteArrayOf(85), 32)) {
                    bArr = byteArrayOf()
                    i = 8
                    while (i >= 1) {
                        bArr[i] = (bArr[i].toInt() xor bArr[i - 1].toInt()).toByte()
                        i--
                    }
                    bArr[0] = (bArr[0].toInt() xor 34).toByte()
                    String(bArr, oO0oooOo.oooooOo0.oOo00O0.oOo00O0)
                } else {
                    null
                }
            }

            118 -> {
                if (s == StringDecoder.decode(byteArrayOf(), 13)) {
                    bArr = byteArrayOf()
                    i = 11
                    while (i >= 1) {
                        bArr[i] = (bArr[i].toInt() xor bArr[i - 1].toInt()).toByte()
                        i--
                    }
                    bArr[0] = (bArr[0].toInt() xor 95).toByte()
                    String(bArr, oO0oooOo.oooooOo0.oOo00O0.oOo00O0)
                } else {
                    null
                }
            }

            119 -> {
                if (s == StringDecoder.decode(byteArrayOf(), 20)) {
                    bArr = byteArrayOf()
                    i = 13
                    while (i >= 1) {
                        bArr[i] = (bArr[i].toInt() xor bArr[i - 1].toInt()).toByte()
                        i--
                    }
                    bArr[0] = (bArr[0].toInt() xor 109).toByte()
                    String(bArr, oO0oooOo.oooooOo0.oOo00O0.oOo00O0)
                } else {
                    null
                }
            }

            120 -> {
                if (s == StringCipher.decrypt(byteArrayOf(63), 71)) {
                    bArr = byteArrayOf()
                    i = 6
                    while (i >= 1) {
                        bArr[i] = (bArr[i].toInt() xor bArr[i - 1].toInt()).toByte()
                        i--
                    }
                    bArr[0] = (bArr[0].toInt() xor 211).toByte()
                    String(bArr, oO0oooOo.oooooOo0.oOo00O0.oOo00O0)
                } else {
                    null
                }
            }

            121 -> {
                if (s == StringDecoder.decode(byteArrayOf(), 167)) {
                    bArr = byteArrayOf()
                    i = 9
                    while (i >= 1) {
                        bArr[i] = (bArr[i].toInt() xor bArr[i - 1].toInt()).toByte()
                        i--
                    }
                    bArr[0] = (bArr[0].toInt() xor 192).toByte()
                    String(bArr, oO0oooOo.oooooOo0.oOo00O0.oOo00O0)
                } else {
                    null
                }
            }

            122 -> {
                if (s == StringCipher.decrypt(byteArrayOf(49), 75)) {
                    bArr = byteArrayOf()
                    i = 11
                    while (i >= 1) {
                        bArr[i] = (bArr[i].toInt() xor bArr[i - 1].toInt()).toByte()
                        i--
                    }
                    bArr[0] = (bArr[0].toInt() xor 246).toByte()
                    String(bArr, oO0oooOo.oooooOo0.oOo00O0.oOo00O0)
                } else {
                    null
                }
            }

            3056 -> {
                if (s == StringCipher.decrypt(byteArrayOf(86, 103), 55)) {
                    bArr = byteArrayOf()
                    i = 9
                    while (i >= 1) {
                        bArr[i] = (bArr[i].toInt() xor bArr[i - 1].toInt()).toByte()
                        i--
                    }
                    bArr[0] = (bArr[0].toInt() xor 159).toByte()
                    String(bArr, oO0oooOo.oooooOo0.oOo00O0.oOo00O0)
                } else {
                    null
                }
            }

            3057 -> {
                if (s == StringDecoder.decode(byteArrayOf(), 247)) {
                    bArr = byteArrayOf()
                    i = 3
                    while (i >= 1) {
                        bArr[i] = (bArr[i].toInt() xor bArr[i - 1].toInt()).toByte()
                        i--
                    }
                    bArr[0] = (bArr[0].toInt() xor 201).toByte()
                    String(bArr, oO0oooOo.oooooOo0.oOo00O0.oOo00O0)
                } else {
                    null
                }
            }

            3058 -> {
                if (s == StringCipher.decrypt(byteArrayOf(78, 125), 47)) {
                    bArr = byteArrayOf()
                    i = 3
                    while (i >= 1) {
                        bArr[i] = (bArr[i].toInt() xor bArr[i - 1].toInt()).toByte()
                        i--
                    }
                    bArr[0] = (bArr[0].toInt() xor 17).toByte()
                    String(bArr, oO0oooOo.oooooOo0.oOo00O0.oOo00O0)
                } else {
                    null
                }
            }

            3059 -> {
                if (s == StringDecoder.decode(byteArrayOf(), 57)) {
                    bArr = byteArrayOf()
                    i = 5
                    while (i >= 1) {
                        bArr[i] = (bArr[i].toInt() xor bArr[i - 1].toInt()).toByte()
                        i--
                    }
                    bArr[0] = (bArr[0].toInt() xor 97).toByte()
                    String(bArr, oO0oooOo.oooooOo0.oOo00O0.oOo00O0)
                } else {
                    null
                }
            }

            3060 -> {
                if (s == StringCipher.decrypt(byteArrayOf(-57, -14), 166)) {
                    bArr = byteArrayOf()
                    i = 4
                    while (i >= 1) {
                        bArr[i] = (bArr[i].toInt() xor bArr[i - 1].toInt()).toByte()
                        i--
                    }
                    bArr[0] = (bArr[0].toInt() xor 127).toByte()
                    String(bArr, oO0oooOo.oooooOo0.oOo00O0.oOo00O0)
                } else {
                    null
                }
            }

            3061 -> {
                if (s == StringCipher.decrypt(byteArrayOf(79, 121), 46)) {
                    bArr = byteArrayOf()
                    i = 5
                    while (i >= 1) {
                        bArr[i] = (bArr[i].toInt() xor bArr[i - 1].toInt()).toByte()
                        i--
                    }
                    bArr[0] = (bArr[0].toInt() xor 121).toByte()
                    String(bArr, oO0oooOo.oooooOo0.oOo00O0.oOo00O0)
                } else {
                    null
                }
            }

            3062 -> {
                if (s == StringDecoder.decode(byteArrayOf(), 217)) {
                    bArr = byteArrayOf()
                    i = 5
                    while (i >= 1) {
                        bArr[i] = (bArr[i].toInt() xor bArr[i - 1].toInt()).toByte()
                        i--
                    }
                    bArr[0] = (bArr[0].toInt() xor 7).toByte()
                    String(bArr, oO0oooOo.oooooOo0.oOo00O0.oOo00O0)
                } else {
                    null
                }
            }

            3063 -> {
                if (s == StringCipher.decrypt(byteArrayOf(22, 46), 119)) {
                    bArr = byteArrayOf()
                    i = 6
                    while (i >= 1) {
                        bArr[i] = (bArr[i].toInt() xor bArr[i - 1].toInt()).toByte()
                        i--
                    }
                    bArr[0] = (bArr[0].toInt() xor 18).toByte()
                    String(bArr, oO0oooOo.oooooOo0.oOo00O0.oOo00O0)
                } else {
                    null
                }
            }

            3064 -> {
                if (s == StringDecoder.decode(byteArrayOf(), 105)) {
                    bArr = byteArrayOf()
                    i = 8
                    while (i >= 1) {
                        bArr[i] = (bArr[i].toInt() xor bArr[i - 1].toInt()).toByte()
                        i--
                    }
                    bArr[0] = (bArr[0].toInt() xor 122).toByte()
                    String(bArr, oO0oooOo.oooooOo0.oOo00O0.oOo00O0)
                } else {
                    null
                }
            }

            3087 -> {
                if (s == StringDecoder.decode(byteArrayOf(), 234)) {
                    bArr = byteArrayOf()
                    i = 7
                    while (i >= 1) {
                        bArr[i] = (bArr[i].toInt() xor bArr[i - 1].toInt()).toByte()
                        i--
                    }
                    bArr[0] = (bArr[0].toInt() xor 93).toByte()
                    String(bArr, oO0oooOo.oooooOo0.oOo00O0.oOo00O0)
                } else {
                    null
                }
            }

            3088 -> {
                if (s == StringCipher.decrypt(byteArrayOf(), 21)) {
                    bArr = byteArrayOf()
                    i = 4
                    while (i >= 1) {
                        bArr[i] = (bArr[i].toInt() xor bArr[i - 1].toInt()).toByte()
                        i--
                    }
                    bArr[0] = (bArr[0].toInt() xor 31).toByte()
                    String(bArr, oO0oooOo.oooooOo0.oOo00O0.oOo00O0)
                } else {
                    null
                }
            }

            3118 -> {
                if (s == StringCipher.decrypt(byteArrayOf(), 72)) {
                    bArr = byteArrayOf()
                    i = 11
                    while (i >= 1) {
                        bArr[i] = (bArr[i].toInt() xor bArr[i - 1].toInt()).toByte()
                        i--
                    }
                    bArr[0] = (bArr[0].toInt() xor 225).toByte()
                    String(bArr, oO0oooOo.oooooOo0.oOo00O0.oOo00O0)
                } else {
                    null
                }
            }

            3119 -> {
                if (s == StringDecoder.decode(byteArrayOf(), 216)) {
                    bArr = byteArrayOf()
                    i = 3
                    while (i >= 1) {
                        bArr[i] = (bArr[i].toInt() xor bArr[i - 1].toInt()).toByte()
                        i--
                    }
                    bArr[0] = (bArr[0].toInt() xor 208).toByte()
                    String(bArr, oO0oooOo.oooooOo0.oOo00O0.oOo00O0)
                } else {
                    null
                }
            }

            3149 -> {
                if (s == StringDecoder.decode(byteArrayOf(), 90)) {
                    bArr = byteArrayOf()
                    i = 7
                    while (i >= 1) {
                        bArr[i] = (bArr[i].toInt() xor bArr[i - 1].toInt()).toByte()
                        i--
                    }
                    bArr[0] = (bArr[0].toInt() xor 88).toByte()
                    String(bArr, oO0oooOo.oooooOo0.oOo00O0.oOo00O0)
                } else {
                    null
                }
            }

            3150 -> {
                if (s == StringCipher.decrypt(byteArrayOf(10, 56), 110)) {
                    bArr = byteArrayOf()
                    i = 3
                    while (i >= 1) {
                        bArr[i] = (bArr[i].toInt() xor bArr[i - 1].toInt()).toByte()
                        i--
                    }
                    bArr[0] = (bArr[0].toInt() xor 68).toByte()
                    String(bArr, oO0oooOo.oooooOo0.oOo00O0.oOo00O0)
                } else {
                    null
                }
            }

            3180 -> {
                if (s == StringCipher.decrypt(byteArrayOf(24, 41), 125)) {
                    bArr = byteArrayOf()
                    i = 6
                    while (i >= 1) {
                        bArr[i] = (bArr[i].toInt() xor bArr[i - 1].toInt()).toByte()
                        i--
                    }
                    bArr[0] = (bArr[0].toInt() xor 37).toByte()
                    String(bArr, oO0oooOo.oooooOo0.oOo00O0.oOo00O0)
                } else {
                    null
                }
            }

            3181 -> {
                if (s == StringCipher.decrypt(byteArrayOf(), 30)) {
                    bArr = byteArrayOf()
                    i = 3
                    while (i >= 1) {
                        bArr[i] = (bArr[i].toInt() xor bArr[i - 1].toInt()).toByte()
                        i--
                    }
                    bArr[0] = (bArr[0].toInt() xor 42).toByte()
                    String(bArr, oO0oooOo.oooooOo0.oOo00O0.oOo00O0)
                } else {
                    null
                }
            }

            3211 -> {
                if (s == StringCipher.decrypt(byteArrayOf(-59, -12), 163)) {
                    bArr = byteArrayOf()
                    i = 14
                    while (i >= 1) {
                        bArr[i] = (bArr[i].toInt() xor bArr[i - 1].toInt()).toByte()
                        i--
                    }
                    bArr[0] = (bArr[0].toInt() xor 63).toByte()
                    String(bArr, oO0oooOo.oooooOo0.oOo00O0.oOo00O0)
                } else {
                    null
                }
            }

            3212 -> {
                if (s == StringDecoder.decode(byteArrayOf(), 208)) {
                    bArr = byteArrayOf()
                    i = 4
                    while (i >= 1) {
                        bArr[i] = (bArr[i].toInt() xor bArr[i - 1].toInt()).toByte()
                        i--
                    }
                    bArr[0] = (bArr[0].toInt() xor 183).toByte()
                    String(bArr, oO0oooOo.oooooOo0.oOo00O0.oOo00O0)
                } else {
                    null
                }
            }

            3242 -> {
                if (s == StringCipher.decrypt(byteArrayOf(90, 107), 61)) {
                    bArr = byteArrayOf()
                    i = 11
                    while (i >= 1) {
                        bArr[i] = (bArr[i].toInt() xor bArr[i - 1].toInt()).toByte()
                        i--
                    }
                    bArr[0] = (bArr[0].toInt() xor 242).toByte()
                    String(bArr, oO0oooOo.oooooOo0.oOo00O0.oOo00O0)
                } else {
                    null
                }
            }

            3243 -> {
                if (s == StringDecoder.decode(byteArrayOf(), 139)) {
                    bArr = byteArrayOf()
                    i = 3
                    while (i >= 1) {
                        bArr[i] = (bArr[i].toInt() xor bArr[i - 1].toInt()).toByte()
                        i--
                    }
                    bArr[0] = (bArr[0].toInt() xor 213).toByte()
                    String(bArr, oO0oooOo.oooooOo0.oOo00O0.oOo00O0)
                } else {
                    null
                }
            }

            3273 -> {
                if (s == StringCipher.decrypt(byteArrayOf(), 94)) {
                    bArr = byteArrayOf()
                    i = 13
                    while (i >= 1) {
                        bArr[i] = (bArr[i].toInt() xor bArr[i - 1].toInt()).toByte()
                        i--
                    }
                    bArr[0] = (bArr[0].toInt() xor 200).toByte()
                    String(bArr, oO0oooOo.oooooOo0.oOo00O0.oOo00O0)
                } else {
                    null
                }
            }

            3304 -> {
                if (s == StringDecoder.decode(byteArrayOf(), 15)) {
                    bArr = byteArrayOf()
                    i = 14
                    while (i >= 1) {
                        bArr[i] = (bArr[i].toInt() xor bArr[i - 1].toInt()).toByte()
                        i--
                    }
                    bArr[0] = (bArr[0].toInt() xor 66).toByte()
                    String(bArr, oO0oooOo.oooooOo0.oOo00O0.oOo00O0)
                } else {
                    null
                }
            }

            3335 -> {
                if (s == StringCipher.decrypt(byteArrayOf(), 128)) {
                    bArr = byteArrayOf()
                    i = 9
                    while (i >= 1) {
                        bArr[i] = (bArr[i].toInt() xor bArr[i - 1].toInt()).toByte()
                        i--
                    }
                    bArr[0] = (bArr[0].toInt() xor 196).toByte()
                    String(bArr, oO0oooOo.oooooOo0.oOo00O0.oOo00O0)
                } else {
                    null
                }
            }

            3366 -> {
                if (s == StringCipher.decrypt(byteArrayOf(21, 36), 126)) {
                    bArr = byteArrayOf()
                    i = 4
                    while (i >= 1) {
                        bArr[i] = (bArr[i].toInt() xor bArr[i - 1].toInt()).toByte()
                        i--
                    }
                    bArr[0] = (bArr[0].toInt() xor 27).toByte()
                    String(bArr, oO0oooOo.oooooOo0.oOo00O0.oOo00O0)
                } else {
                    null
                }
            }

            3397 -> {
                if (s == StringDecoder.decode(byteArrayOf(), 130)) {
                    bArr = byteArrayOf()
                    i = 2
                    while (i >= 1) {
                        bArr[i] = (bArr[i].toInt() xor bArr[i - 1].toInt()).toByte()
                        i--
                    }
                    bArr[0] = (bArr[0].toInt() xor 17).toByte()
                    String(bArr, oO0oooOo.oooooOo0.oOo00O0.oOo00O0)
                } else {
                    null
                }
            }

            3428 -> {
                if (s == StringCipher.decrypt(byteArrayOf(), 93)) {
                    bArr = byteArrayOf()
                    i = 6
                    while (i >= 1) {
                        bArr[i] = (bArr[i].toInt() xor bArr[i - 1].toInt()).toByte()
                        i--
                    }
                    bArr[0] = (bArr[0].toInt() xor 237).toByte()
                    String(bArr, oO0oooOo.oooooOo0.oOo00O0.oOo00O0)
                } else {
                    null
                }
            }

            else -> null
        }
    }

}
