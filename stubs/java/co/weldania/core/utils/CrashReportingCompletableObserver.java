// Stand-in for the chat SDK's CrashReportingCompletableObserver: ignores completion, logs errors.
package co.weldania.core.utils;

import co.weldania.core.session.ChatSDK;

import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;

public class CrashReportingCompletableObserver implements CompletableObserver {
    @Override public void onSubscribe(Disposable d) { }
    @Override public void onComplete() { }
    @Override public void onError(Throwable e) { ChatSDK.logError(e); }
}
