package com.zaldenex.zaldenex.core.sync

import com.zaldenex.zaldenex.annotations.Api
import com.zaldenex.zaldenex.http.Http
import com.zaldenex.zaldenex.http.SyncSingleObjectCallback
import io.realm.Realm
import io.realm.RealmModel
import io.realm.RealmObject
import retrofit2.Call
import timber.log.Timber
import java.util.concurrent.Executors

/**
 * Uploads the objects given to it one request at a time, in the order given, on a background
 * thread: each goes to the sync API's POST for its class (the @Api method), and the object that
 * comes back is stored as [SyncSingleObjectCallback] does. Managed objects are copied out of Realm
 * when they are added, so the caller may close its Realm once execute returns. The completion
 * block runs on that background thread after the last request, whether the requests succeeded or
 * not.
 */
class BackgroundSynchronousUploadTask {
    private val uploads = ArrayList<Pair<Class<out RealmModel>, List<RealmModel>>>()
    private var onComplete: () -> Unit = {}

    fun <T : RealmModel> objects(clazz: Class<T>, objects: List<T>): BackgroundSynchronousUploadTask {
        val detached = if (objects.any { RealmObject.isManaged(it) }) {
            Realm.getDefaultInstance().use { realm -> objects.map { if (RealmObject.isManaged(it)) realm.copyFromRealm(it) else it } }
        } else objects
        uploads.add(clazz to detached)
        return this
    }

    fun onComplete(block: Runnable) = ktOnComplete { block.run() }

    fun ktOnComplete(block: () -> Unit): BackgroundSynchronousUploadTask {
        onComplete = block
        return this
    }

    fun execute() {
        uploader.execute {
            for ((clazz, objects) in uploads) {
                val method = Http.post().javaClass.getMethod(clazz.getAnnotation(Api::class.java).method, clazz)
                for (model in objects) {
                    @Suppress("UNCHECKED_CAST")
                    val call = method.invoke(Http.post(), model) as Call<RealmModel>
                    try {
                        SyncSingleObjectCallback(clazz as Class<RealmModel>).onResponse(call, call.execute())
                    } catch (e: Exception) {
                        Timber.w(e, "Upload of %s failed", clazz.simpleName)
                    }
                }
            }
            onComplete()
        }
    }

    companion object {
        /** One thread for every task, so uploads go out in the order they were started. */
        private val uploader = Executors.newSingleThreadExecutor()
    }
}
