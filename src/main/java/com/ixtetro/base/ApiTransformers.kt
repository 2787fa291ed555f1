package com.ixtetro.base

import android.content.Context
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import com.ixtetro.base.rx.RxUtils as SchedulingUtils

/**
 * The transformers that API calls are run through: io scheduler for the work, main thread for the
 * result; and the colour lookup of the adapters that share them.
 */
object ApiTransformers {

    val RxUtils: SchedulingUtils get() = SchedulingUtils

    fun <T> Single<T>.applySchedulers(): Single<T> = SchedulingUtils.applySchedulers(this)

    fun <T> Observable<T>.applySchedulers(): Observable<T> = SchedulingUtils.applySchedulers(this)

    fun Completable.applySchedulersOnCompletable(): Completable = SchedulingUtils.applySchedulers(this)

    @JvmName("applySchedulersOf")
    fun <T> applySchedulers(single: Single<T>): Single<T> = SchedulingUtils.applySchedulers(single)

    object ColorCompat {
        fun getColor(context: Context, @ColorRes color: Int): Int = ContextCompat.getColor(context, color)
    }
}
