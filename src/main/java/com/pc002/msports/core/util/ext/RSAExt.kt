/*
 * Encrypts a string with an RSA public key given as PEM text. The markers and newlines are
 * stripped, the base64 body is decoded into an X.509 key, and the data is encrypted with PKCS#1
 * padding. The result is returned as base64, or as an empty string on any failure.
 */
package com.pc002.msports.core.util.ext

import android.util.Base64
import java.security.KeyFactory
import java.security.PublicKey
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher

private const val PUBLIC_KEY_PREFIX = "-----BEGIN PUBLIC KEY-----\n"
private const val PUBLIC_KEY_SUFFIX = "\n-----END PUBLIC KEY-----\n"
fun String.getPublicKeyString(): String {
    // These calls resolve to the nullable private helpers below, which is why !! is needed. The
    // newlines are then removed to leave one base64 run.
    return this.removePrefix(PUBLIC_KEY_PREFIX).removeSuffix(PUBLIC_KEY_SUFFIX)!!.replace("\n", "")
}

// Splits on the marker and keeps the part that follows it
private fun String?.removePrefix(prefix: String): String? {
    var s = this
    if (s != null && s.startsWith(prefix)) {
        // The string starts with the marker, so element 0 is empty and element 1 holds the text
        // that follows.
        s = s.split(Regex(prefix)).toTypedArray()[1]
    }
    return s
}

// Splits on the marker and keeps the part that precedes it
private fun String?.removeSuffix(suffix: String): String? {
    var s = this
    if (s != null && s.endsWith(suffix)) {
        s = s.split(Regex(suffix)).toTypedArray()[0]
    }
    return s
}

fun String.encryptString(publicKey: String): String {
    try {
        val publicBytes: ByteArray =
            Base64.decode(publicKey.getPublicKeyString(), Base64.DEFAULT)
        val keySpec = X509EncodedKeySpec(publicBytes)
        val keyFactory = KeyFactory.getInstance("RSA")
        val pubKey: PublicKey = keyFactory.generatePublic(keySpec)
        val cipher = Cipher.getInstance("RSA/ECB/PKCS1PADDING")
        cipher.init(Cipher.ENCRYPT_MODE, pubKey)
        val data = this.toByteArray()
        // Base64.DEFAULT inserts line breaks into the encoded output.
        return Base64.encodeToString(cipher.doFinal(data), Base64.DEFAULT)
    } catch (e: Exception) {
        e.printStackTrace()
        return ""
    }
}
