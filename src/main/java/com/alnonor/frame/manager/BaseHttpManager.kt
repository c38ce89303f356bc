/*
 * Base for HTTP managers: a subclass supplies the base URL, a local URL and the client, and the
 * create methods build the pieces for it. The pieces fit as createHttpClient() for
 * getHttpClient(), then createCoroutineRetrofit() with a converter factory, then createService()
 * for each service interface. createGson() takes effect only if the caller builds the converter
 * factory from it, since createCoroutineRetrofit() takes the factory as given. Retrofit rejects a
 * base URL whose path does not end in '/'. The create methods keep nothing, so a subclass that
 * wants one shared client or Retrofit must hold it itself.
 */
package com.alnonor.frame.manager

import com.alnonor.frame.gson.BooleanAdapter
import com.alnonor.frame.gson.DoubleAdapter
import com.alnonor.frame.gson.FloatAdapter
import com.alnonor.frame.gson.IntAdapter
import com.alnonor.frame.gson.LongAdapter
import com.alnonor.frame.gson.StringAdapter
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import okhttp3.OkHttpClient
import retrofit2.Converter
import retrofit2.Retrofit
import java.util.concurrent.TimeUnit

/**
 * 网络请求管理基类
 */
abstract class BaseHttpManager {

    companion object {
        /**
         * 连接、读、写超时（秒）
         */
        private const val TIMEOUT = 30L
    }

    /**
     * 服务器地址
     */
    abstract fun getBaseUrl(): String

    /**
     * 本地调试服务器地址
     */
    abstract fun getLocalUrl(): String

    /**
     * 请求使用的 OkHttpClient
     */
    abstract fun getHttpClient(): OkHttpClient

    /**
     * 默认 OkHttpClient，子类可 newBuilder() 后再添加拦截器
     */
    fun createHttpClient(): OkHttpClient =
        OkHttpClient.Builder()
            .connectTimeout(TIMEOUT, TimeUnit.SECONDS)
            .readTimeout(TIMEOUT, TimeUnit.SECONDS)
            .writeTimeout(TIMEOUT, TimeUnit.SECONDS)
            .build()

    /**
     * Gson with the frame's null-free adapters, for both the primitive and the boxed types, so
     * JSON null or malformed values read as 0, false or "".
     */
    fun createGson(): Gson =
        GsonBuilder()
            .registerTypeAdapter(Boolean::class.java, BooleanAdapter())
            .registerTypeAdapter(Boolean::class.javaObjectType, BooleanAdapter())
            .registerTypeAdapter(Double::class.java, DoubleAdapter())
            .registerTypeAdapter(Double::class.javaObjectType, DoubleAdapter())
            .registerTypeAdapter(Float::class.java, FloatAdapter())
            .registerTypeAdapter(Float::class.javaObjectType, FloatAdapter())
            .registerTypeAdapter(Int::class.java, IntAdapter())
            .registerTypeAdapter(Int::class.javaObjectType, IntAdapter())
            .registerTypeAdapter(Long::class.java, LongAdapter())
            .registerTypeAdapter(Long::class.javaObjectType, LongAdapter())
            .registerTypeAdapter(String::class.java, StringAdapter())
            .create()

    /**
     * Retrofit whose service methods may return kotlinx.coroutines.Deferred
     */
    fun createCoroutineRetrofit(baseUrl: String, client: OkHttpClient, converterFactory: Converter.Factory): Retrofit =
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(converterFactory)
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .build()

    /**
     * Retrofit.create builds a proxy from the interface's annotated methods and throws
     * IllegalArgumentException when service is not an interface.
     */
    fun <T> createService(retrofit: Retrofit, service: Class<T>): T = retrofit.create(service)
}
