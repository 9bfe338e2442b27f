/*
 * Checks two request rules of ApiRepositoryImpl against ApiTestServer. The first is which answer
 * codes count as success and when a failed call resyncs the server time and retries. The second is
 * how long correction text is split into pieces. Each register run counts calls from the log, so
 * only that run's requests are compared.
 */
package com.bravotra.aihelper.http

import com.google.gson.JsonParser
import com.renvonex.modulebase.commonutil.http.HttpConstant
import com.renvonex.modulebase.commonutil.http.exception.ApiException
import java.util.concurrent.ConcurrentLinkedQueue
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BaseRepositoryTest {

    private val utc = "/api/v4/getUTCTime"
    private val register = "/api/v4/virtualactregister"

    @Test
    fun apiCallPassesItsSuccessCodesAndRetriesOnceAfterATimeResync() {
        // One code is taken per register request, in order, including retries.
        val codes = ConcurrentLinkedQueue<Int>()
        ApiTestServer.reply { path, _ ->
            if (path == utc) ApiTestServer.answer(path, fields = ApiTestServer.utcTime)
            else ApiTestServer.answer(path, codes.poll()!!, ""","userinfo":{"usertoken":"t","uid":"7"}""")
        }
        // Runs one virtual register answered by the given codes; gives its outcome and the calls made.
        fun register(vararg answers: Int): Pair<Any?, List<String>> {
            codes.addAll(answers.toList())
            val from = ApiTestServer.calls.size
            val result = callApi { ApiRepositoryImpl().virtualRegister("device") }
            // The outcome is the uid on success, otherwise the ApiException's code.
            val outcome = result.getOrNull()?.userinfo?.uid ?: (result.exceptionOrNull() as ApiException).code
            return outcome to ApiTestServer.calls.drop(from).map { it.first }
        }

        HttpConstant.setDiffTime(0) // not synced yet: the first call syncs the time
        // The first register after a zero offset is preceded by one getUTCTime call; 10000 then
        // succeeds.
        assertEquals("7" to listOf(utc, register), register(10000))
        // 11000 is also accepted as success, with no time request now that the offset is set.
        assertEquals("7" to listOf(register), register(11000))
        // 11108 fails the first try, so the time is fetched and the call retried, and the retry's
        // 10000 succeeds.
        assertEquals("7" to listOf(register, utc, register), register(11108, 10000))
        // Only one retry is made: the second 11120 ends the call with that code after a further
        // time fetch and no third register.
        assertEquals(11120 to listOf(register, utc, register, utc), register(11120, 11120))
        // 11001 fails at once with no resync.
        assertEquals(11001 to listOf(register), register(11001))
    }

    @Test
    fun errorCorrectionSendsTheTextInPiecesOfAtMost2000Chars() {
        ApiTestServer.reply { path, _ ->
            if (path == utc) ApiTestServer.answer(path, fields = ApiTestServer.utcTime)
            else ApiTestServer.answer(path, fields = ""","tasktag":"t","textlist":[]""")
        }
        // 4500 chars: two full 2000-char pieces and a 500-char rest, each piece a different letter
        // so the boundaries show.
        val text = "a".repeat(2000) + "b".repeat(2000) + "c".repeat(500)

        callApi { ApiRepositoryImpl().errorCorrection(text) }.getOrThrow()

        val body = ApiTestServer.calls.last { it.first == "/api/v4/quicktextrepair" }.second
        val pieces = JsonParser.parseString(body).asJsonObject["textlist"].asJsonArray.map { it.asString }
        assertEquals(listOf("a".repeat(2000), "b".repeat(2000), "c".repeat(500)), pieces)
    }
}
