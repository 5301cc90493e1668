package com.alipay.sdk.app

import android.app.Activity

/**
 * Stand-in for the Alipay SDK's PayTask. No payment is made: payV2 answers "4000" (the order was
 * not paid) unless a test has set the next answer with answerNextWith.
 */
class PayTask(private val activity: Activity) {
    @Synchronized
    fun payV2(orderInfo: String, showLoading: Boolean): Map<String, String> =
        takeNextAnswer() ?: mapOf("resultStatus" to "4000", "memo" to "unpaid", "result" to "")

    companion object {
        private var nextAnswer: Map<String, String>? = null

        /** Sets the answer of the next payV2 call only; for tests. */
        @JvmStatic
        @Synchronized
        fun answerNextWith(answer: Map<String, String>) {
            nextAnswer = answer
        }

        /** The pay task's worker body as TaskRunnable's kind 0 runs it (compile only; nothing runs it). */
        @JvmStatic
        fun a(task: PayTask?, params: Any?, orderInfo: String?) {
        }

        @Synchronized
        private fun takeNextAnswer(): Map<String, String>? = nextAnswer.also { nextAnswer = null }
    }
}
