/*
 * Adds authentication headers to each outgoing OkHttp request from values in shared preferences. A
 * stored user token wins; otherwise a device token is used; with neither, the request passes
 * through unchanged. Both cases send the same four headers, differing only in the credential pair
 * and the token.
 */
package com.prinotec.bella.webservices

import android.text.TextUtils
import android.util.Base64

import com.prinotec.bella.Utils.SharedPreferenceUtil

import java.nio.charset.StandardCharsets

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class AuthInterceptor : Interceptor {
    private val simpleLocalStorage = SharedPreferenceUtil()
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder: Request.Builder = chain.request().newBuilder()
        // Stored tokens are kept Base64-encoded and are decoded to UTF-8 before going into the
        // Bearer header.
        val jwtToken = SharedPreferenceUtil.getString("jwtToken")
        if(!TextUtils.isEmpty(jwtToken)){
            // Auth-Key is Base64 of "email:bella:password"; NO_WRAP keeps line breaks out of the
            // header value.
            val base64EncodedCredentials = Base64.encodeToString((SharedPreferenceUtil.getString("user_email")+":bella:" +SharedPreferenceUtil.getString("user_password")).toByteArray(StandardCharsets.UTF_8),
                Base64.NO_WRAP)
            builder.addHeader("Auth-Key",base64EncodedCredentials)

            builder.addHeader("Authorization", "Bearer "+String(Base64.decode(jwtToken, Base64.DEFAULT), StandardCharsets.UTF_8))
            builder.addHeader("Device-Type", "device-android")
            builder.addHeader("WWW-Authenticate", "Basic realm=api")
        }
        else
        {
            // No user token yet: fall back to the device-level token keyed by the FCM token
            val jwtTokenSecond = SharedPreferenceUtil.getString("jwtTokenSecond")
            // With both tokens empty, none of these headers is added.
            if(!TextUtils.isEmpty(jwtTokenSecond)){
                // Here the literal "android" takes the email's place and the device token takes
                // the password's place.
                val base64EncodedCredentials = Base64.encodeToString(("android:bella:" +SharedPreferenceUtil.getString("device_token")).toByteArray(StandardCharsets.UTF_8),
                    Base64.NO_WRAP)
                builder.addHeader("Auth-Key",base64EncodedCredentials)
                builder.addHeader("Authorization", "Bearer "+String(Base64.decode(jwtTokenSecond, Base64.DEFAULT), StandardCharsets.UTF_8))
                builder.addHeader("Device-Type", "device-android")
                builder.addHeader("WWW-Authenticate", "Basic realm=api")
            }
        }
        // The rebuilt request carries the added headers; the original request object is left
        // untouched.
        return chain.proceed(builder.build())
    }
}
