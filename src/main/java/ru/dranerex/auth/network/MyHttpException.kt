/*
 * IOException that also carries the HTTP status code in code.
 */
package ru.dranerex.auth.network

import java.io.IOException

class MyHttpException(message: String, val code: Int, url: String = "") : IOException(message)
