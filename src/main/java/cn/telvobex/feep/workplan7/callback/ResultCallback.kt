/*
 * Callback interface that delivers a message string with an integer code.
 */
package cn.telvobex.feep.workplan7.callback

interface ResultCallback {

    fun onResult(msg: String, code: Int)
}
