/*
 * Each applySchedulers overload adds subscribeOn(io) and observeOn(main). The other object methods
 * delegate to them under other names, and the top-level extensions let a call site chain the same
 * step, with Maybe and Flowable handled only there.
 */
package com.ixtetro.base.rx

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Puts a stream's work on the io scheduler and delivers its results on the main thread.
 */
object RxUtils {

    /**
     * observeOn moves everything chained after this call to the main thread, so heavy operators
     * belong before it; subscribeOn puts the subscription and source work on io wherever it sits.
     */
    fun <T> applySchedulers(single: Single<T>): Single<T> =
        single.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    fun <T> applySchedulers(observable: Observable<T>): Observable<T> =
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    fun applySchedulers(completable: Completable): Completable =
        completable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    /**
     * Aliases of the overloads above.
     */
    fun <T> applySingleSchedulers(single: Single<T>): Single<T> = applySchedulers(single)

    fun <T> applySchedulersOnSingle(single: Single<T>): Single<T> = applySchedulers(single)

    fun applyCompletableSchedulers(completable: Completable): Completable = applySchedulers(completable)

    fun applySchedulersOnCompletable(completable: Completable): Completable = applySchedulers(completable)
}

/**
 * Extension forms of the object's overloads.
 */
fun <T> Single<T>.applySchedulers(): Single<T> = RxUtils.applySchedulers(this)

fun <T> Observable<T>.applySchedulers(): Observable<T> = RxUtils.applySchedulers(this)

fun Completable.applySchedulers(): Completable = RxUtils.applySchedulers(this)

fun <T> Maybe<T>.applySchedulers(): Maybe<T> = subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

fun <T> Flowable<T>.applySchedulers(): Flowable<T> = subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
