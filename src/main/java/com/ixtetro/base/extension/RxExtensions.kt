package com.ixtetro.base.extension

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import com.ixtetro.base.rx.applySchedulers as onIoToMain

/** The scheduling helpers, under the name that some view models import them by. */
typealias RxUtils = com.ixtetro.base.rx.RxUtils

// Work on the io scheduler, results on the main thread.

fun <T> Single<T>.applySchedulers(): Single<T> = onIoToMain()

fun <T> Observable<T>.applySchedulers(): Observable<T> = onIoToMain()

fun Completable.applySchedulers(): Completable = onIoToMain()

fun <T> Maybe<T>.applySchedulers(): Maybe<T> = onIoToMain()

fun <T> Flowable<T>.applySchedulers(): Flowable<T> = onIoToMain()

@JvmName("applySchedulersOf")
fun <T> applySchedulers(single: Single<T>): Single<T> = single.onIoToMain()

fun <T> applySchedulersOnSingle(single: Single<T>): Single<T> = single.onIoToMain()

fun applySchedulersOnCompletable(completable: Completable): Completable = completable.onIoToMain()

fun <T> Single<T>.transform(): Single<T> = onIoToMain()

fun <T> Observable<T>.transform(): Observable<T> = onIoToMain()

// Work on the io scheduler, results on the main thread (its callers set LiveData values).

fun <T> Single<T>.applyIoSchedulers(): Single<T> = subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

fun <T> Observable<T>.applyIoSchedulers(): Observable<T> = subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

fun Completable.applyIoSchedulers(): Completable = subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

/** Retries a failed call up to three times before the error reaches the subscriber. */
fun <T> Single<T>.retryOnError(): Single<T> = retry(3)

fun <T> Observable<T>.retryOnError(): Observable<T> = retry(3)

/** Fails with a TimeoutException when no result arrives within the given time. */
fun <T> Single<T>.withTimeout(timeout: Long, unit: TimeUnit): Single<T> = timeout(timeout, unit)

fun <T> Observable<T>.withTimeout(timeout: Long, unit: TimeUnit): Observable<T> = timeout(timeout, unit)

fun Completable.withTimeout(timeout: Long, unit: TimeUnit): Completable = timeout(timeout, unit)
