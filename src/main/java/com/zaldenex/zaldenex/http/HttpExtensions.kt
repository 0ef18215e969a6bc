/*
 * Configures an OkHttp client builder for TLS 1.2 connections. It sets a TLS 1.2 socket factory
 * together with the platform's default trust manager. It then installs connection specs in this
 * order: a TLS 1.2-only modern spec, compatible TLS, and cleartext. Any failure is logged rather
 * than thrown.
 */
package com.zaldenex.zaldenex.http

import timber.log.Timber
import java.security.KeyStore
import java.util.Arrays
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.ConnectionSpec
import okhttp3.OkHttpClient
import okhttp3.TlsVersion
import app.eft.protocol.Tls12SocketFactory

fun OkHttpClient.Builder.forceTls12Connections() {
    // Builds the default trust manager from the system key store (a null KeyStore). It throws
    // unless exactly one X509TrustManager comes back.
    val defaultTrustManager = { ->
        val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        trustManagerFactory.init(null as KeyStore?)
        val trustManagers = trustManagerFactory.getTrustManagers()
        if (trustManagers.size != 1 || trustManagers[0] !is X509TrustManager) {
            throw IllegalStateException("Unexpected default trust managers:" + Arrays.toString(trustManagers))
        }
        trustManagers[0] as X509TrustManager
    }

    try {
        val sslContext = SSLContext.getInstance("TLSv1.2")
        sslContext.init(null, null, null)
        // OkHttp needs the trust manager alongside the socket factory to check server certificate
        // chains.
        sslSocketFactory(Tls12SocketFactory(), defaultTrustManager())

        val cs = ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS)
                .tlsVersions(TlsVersion.TLS_1_2)
                .build()

        val specs = ArrayList<ConnectionSpec>()
        specs.add(cs)
        specs.add(ConnectionSpec.COMPATIBLE_TLS)
        // CLEARTEXT allows plain http URLs. Without it, such calls fail.
        specs.add(ConnectionSpec.CLEARTEXT)

        connectionSpecs(specs)
    } catch (e: Exception) {
        // This also catches the trust manager check. The builder keeps any settings applied before
        // the exception.
        Timber.e(e, "Error while setting TLS 1.2")
    }
}
