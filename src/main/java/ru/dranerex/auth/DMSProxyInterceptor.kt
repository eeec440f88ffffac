/*
 * OkHttp interceptor that turns the part of a proxy/dms path after dms/ into a query parameter;
 * other requests pass through unchanged.
 */
package ru.dranerex.auth

import okhttp3.Interceptor
import okhttp3.Response

class DMSProxyInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val newRequest = if (chain.request().url().uri().path.contains("proxy/dms")) {
            val initialUrl = chain.request().url().toString()
            // Works on the whole URL string: .../proxy/dms/a&b becomes .../proxy/dms?query=a%26b.
            val finalUrl =  initialUrl.replace("dms/", "dms?query=").replace("&","%26")
            // !! throws if OkHttp can't resolve the rewritten string.
            chain.request().newBuilder().url(chain.request().url().newBuilder(finalUrl)?.build()!!).build()
        } else {
            chain.request()
        }

        return chain.proceed(newRequest)
    }
}
