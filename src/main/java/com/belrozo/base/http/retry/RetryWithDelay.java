/*
 * Retry handler of the shape used by RxJava's retryWhen. Each upstream error is turned into a
 * timer that triggers a resubscription after the delay, until the allowed retries are used up;
 * after that the error itself is passed on and ends the sequence. retryTimes lives in the
 * instance, so every subscription using one instance draws on the same budget.
 */
package com.belrozo.base.http.retry;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

public class RetryWithDelay implements Function<Observable<Throwable>, ObservableSource<?>> {
    /**
     * 最大重试次数
     */
    private final int maxRetryTimes;
    /**
     * 当前已重试次数
     */
    private int retryTimes = 0;
    /**
     * 重试等待时间
     */
    private final long retryDelay;
    /**
     * 时间单位
     */
    private final TimeUnit timeUnit;

    public RetryWithDelay(int maxRetryTimes, long retryDelay, TimeUnit timeUnit) {
        this.maxRetryTimes = maxRetryTimes;
        this.retryDelay = retryDelay;
        this.timeUnit = timeUnit;
    }

    @Override
    public ObservableSource<?> apply(Observable<Throwable> observable) {
        // With maxRetryTimes 3, errors one to three each wait retryDelay and retry, and the fourth
        // is emitted as the error.
        return observable.flatMap(e -> {
            if (retryTimes < maxRetryTimes) {
                retryTimes++;
                return Observable.timer(retryDelay, timeUnit);
            } else {
                return Observable.error(e);
            }
        });
    }
}
