/*
 * Supplies a Kotlin property delegate that keeps one value under a fixed key in a single
 * app-private SharedPreferences file, which every instance shares. Long, String, Int, Boolean and
 * Float go through the matching typed preference calls. Any other value is Java-serialized, its
 * bytes are mapped one-to-one to ISO-8859-1 characters, and the result is URL-encoded into a
 * string. On a read, the type of the constructor's default decides how the stored value is
 * decoded.
 */
package com.renvonex.modulebase.commonutil

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.net.URLDecoder
import java.net.URLEncoder
import kotlin.reflect.KProperty

/**
 * 并没有针对IO进行优化，直接运行在主线程了
 */
private const val prefsFileName = "ai_android_file"

class SharePreferenceUtils<T>(private val name: String, private val default: T) {

    companion object {
        /**
         * Opened on first access from the application instance, then reused by every delegate
         * whatever its T.
         */
        private val prefs: SharedPreferences by lazy {
            CommonBaseApp.instance.getSharedPreferences(prefsFileName, Context.MODE_PRIVATE)
        }
    }

    /**
     * The key is the name given to the constructor, not the property's own name.
     */
    operator fun getValue(thisRef: Any?, property: KProperty<*>): T = read(name, default)

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T) = write(name, value)


    /**
     * The put call is picked by the value's runtime type, so null or any other object falls to
     * serialization; apply() queues the write without waiting.
     */
    @SuppressLint("CommitPrefEdits")
    private fun write(name: String, value: T) = with(prefs.edit()) {
        when (value) {
            is Long -> putLong(name, value)
            is String -> putString(name, value)
            is Int -> putInt(name, value)
            is Boolean -> putBoolean(name, value)
            is Float -> putFloat(name, value)
            else -> putString(name, serialize(value))
        }.apply()
    }

    @Suppress("UNCHECKED_CAST")
    private fun read(name: String, default: T): T = with(prefs) {
        // The branch follows the default's type, not what was stored; a null string read back for
        // a String default becomes "".
        val res: Any = when (default) {
            is Long -> getLong(name, default)
            is String -> getString(name, default) ?: ""
            is Int -> getInt(name, default)
            is Boolean -> getBoolean(name, default)
            is Float -> getFloat(name, default)
            else -> {
                // For an absent key, the serialized default is decoded, so it takes the same path
                // as a stored value.
                deserialize<Any>(getString(name, serialize(default))?:"")
            }
        }
        res as T
    }

    //序列化对象
    @Throws(IOException::class)
    private fun <A> serialize(`object`: A): String {
        val byteArrayOutputStream = ByteArrayOutputStream()
        val objectOutputStream = ObjectOutputStream(byteArrayOutputStream)
        objectOutputStream.writeObject(`object`)
        // ISO-8859-1 gives exactly one char per byte, so the bytes survive the round trip; URL
        // encoding then makes the string safe to store.
        val serStr = byteArrayOutputStream.toString("ISO-8859-1")
        val result = URLEncoder.encode(serStr, "UTF-8")
        objectOutputStream.close()
        byteArrayOutputStream.close()
        return result
    }

    //反序列化对象
    @Suppress("UNCHECKED_CAST")
    @Throws(IOException::class, ClassNotFoundException::class)
    private fun <A> deserialize(string: String?): A {
        var string = string
        // This reverses serialize: URL-decode, turn each char back into its single byte, then read
        // the object.
        string = URLDecoder.decode(string, "UTF-8")
        val byteArrayInputStream = ByteArrayInputStream(
            string.toByteArray(charset("ISO-8859-1"))
        )
        val objectInputStream = ObjectInputStream(byteArrayInputStream)
        val `object` = objectInputStream.readObject()
        objectInputStream.close()
        byteArrayInputStream.close()
        return `object` as A
    }
}
