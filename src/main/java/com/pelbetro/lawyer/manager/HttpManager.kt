/*
 * Builds the app's Retrofit clients and hands out lazily created API service proxies from one
 * shared instance. Every request passes through a network interceptor that adds the current access
 * token as a header. Whenever a response is 401, the user is sent back to the login screen, except
 * for endpoints on an exclusion list.
 */
package com.pelbetro.lawyer.manager

import com.alnonor.frame.manager.BaseHttpManager
import com.pelbetro.lawyer.api.AssetsService
import com.pelbetro.lawyer.api.CaseService
import com.pelbetro.lawyer.api.DisposalService
import com.pelbetro.lawyer.api.FundsService
import com.pelbetro.lawyer.api.LawFirmService
import com.pelbetro.lawyer.api.LoginService
import com.pelbetro.lawyer.api.MessageService
import com.pelbetro.lawyer.api.PlazaService
import com.pelbetro.lawyer.api.SystemService
import com.pelbetro.lawyer.api.TaskService
import com.pelbetro.lawyer.ui.login.LoginActivity
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import kotlin.LazyThreadSafetyMode
import kotlin.collections.arrayListOf
import kotlin.lazy

object HttpManager : BaseHttpManager() {

    /**
     * A 401 is tolerated only when the request URL's last path segment exactly equals an entry
     * here.
     */
    private val EXCLUDE_LOGIN_URLS = arrayListOf("findUnReadNewsStatus")

    /**
     * Each proxy is created from mRetrofit on first access, so touching any service also builds
     * the shared Retrofit and its client.
     */
    val mLoginService by lazy { createService(mRetrofit, LoginService::class.java) }
    val mSystemService by lazy { createService(mRetrofit, SystemService::class.java) }
    val mMessageService by lazy { createService(mRetrofit, MessageService::class.java) }
    val mLawFirmService by lazy { createService(mRetrofit, LawFirmService::class.java) }
    val mDisposalService by lazy { createService(mRetrofit, DisposalService::class.java) }
    val mTaskService by lazy { createService(mRetrofit, TaskService::class.java) }
    val mPlazaService by lazy { createService(mRetrofit, PlazaService::class.java) }
    val mAssetsService by lazy { createService(mRetrofit, AssetsService::class.java) }
    val mCaseService by lazy { createService(mRetrofit, CaseService::class.java) }
    val mFundsService by lazy { createService(mRetrofit, FundsService::class.java) }

    /**
     * SYNCHRONIZED lets concurrent first accesses build a single instance; lawyer.base_url is read
     * only at that moment.
     */
    val mRetrofit: Retrofit by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        createCoroutineRetrofit(getBaseUrl(), getHttpClient(), GsonConverterFactory.create(createGson()))
    }

    private val mLocalRetrofit: Retrofit by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        createCoroutineRetrofit(getLocalUrl(), getHttpClient(), GsonConverterFactory.create(createGson()))
    }

    /**
     * The system property lawyer.base_url points the app at another backend, such as the stand-in
     * server in stubs/server.
     */
    override fun getBaseUrl(): String = System.getProperty("lawyer.base_url", "https://api.service.example/")

    override fun getLocalUrl(): String = "http://10.0.20.112:8899/"

    /**
     * Each call wraps a fresh createHttpClient() result; the lazy Retrofit instances call this
     * once apiece.
     */
    override fun getHttpClient(): OkHttpClient =
        createHttpClient().newBuilder()
            .addNetworkInterceptor { chain ->
                val request = chain.request()
                // The token is read per request, so setting mToken after login applies without
                // rebuilding the client; a null token sends an empty header.
                val build = request
                    .newBuilder()
                    .addHeader("X-Access-Token", AppManager.getInstance().mToken ?: "")
                    .method(request.method(), request.body())
                    .build()
                val response = chain.proceed(build)

                // A 401 from .../findUnReadNewsStatus passes quietly, while a 401 from any other
                // path also opens login.
                if (response.code() == 401 &&
                    !EXCLUDE_LOGIN_URLS.contains(build.url().pathSegments()[build.url().pathSize() - 1])) {//重新登录
                    LoginActivity.backTo(AppManager.getInstance().mApplicationContext)
                }
                // The 401 response still reaches the caller after the login redirect.
                response
            }
            .build()
}
