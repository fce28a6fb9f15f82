/*
 * Forwards an uncaught coroutine exception, on API levels below 28 only, to the handler returned
 * by the static getUncaughtExceptionPreHandler method that it finds on Thread through reflection.
 * The reflective lookup normally runs once, and its outcome, a Method or null, is cached in
 * _preHandler for later calls. If the method or its result is missing, the exception is not passed
 * anywhere.
 */
package app.coroutine3;

import kotlinx.coroutines.CoroutineExceptionHandler;

import android.os.Build;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import org.jetbrains.annotations.Nullable;

/**
 * JVM 环境预处理异常处理器，为了 Android 9 之前的版本也能获取异常
 */
public final class CoroutineErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {

    // 尚未查找时为 this，查找后缓存得到的 Method（找不到则为 null）
    @Nullable
    private volatile Object _preHandler = this;

    public CoroutineErrorHandler() {
        // Registering under CoroutineExceptionHandler.Key lets a coroutine context find this
        // element as its exception handler.
        super(CoroutineExceptionHandler.Key);
    }

    @Override
    public void handleException(CoroutineContext context, Throwable exception) {
        try {
            if (Build.VERSION.SDK_INT >= 28) {
                return;
            }

            Method preHandler;
            Object preHandlerObj = this._preHandler;
            // this marks "not looked up yet", since null already means the method is absent;
            // concurrent first calls may each do the lookup and write the same outcome.
            if (preHandlerObj != this) {
                preHandler = (Method) preHandlerObj;
            } else {
                try {
                    preHandler = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler");
                    // A method that is not both public and static counts as missing, because it is
                    // later invoked with a null receiver.
                    if (!Modifier.isPublic(preHandler.getModifiers()) || !Modifier
                            .isStatic(preHandler.getModifiers())) {
                        preHandler = null;
                    }
                } catch (Throwable ignored) {
                    preHandler = null;
                }
                this._preHandler = preHandler;
            }

            Object invokeRet = null;
            if (preHandler != null) {
                invokeRet = preHandler.invoke(null);
            }
            Thread.UncaughtExceptionHandler handler = null;
            if (invokeRet instanceof Thread.UncaughtExceptionHandler) {
                handler = (Thread.UncaughtExceptionHandler) invokeRet;
            }
            if (handler != null) {
                handler.uncaughtException(Thread.currentThread(), exception);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // 不经包装地重新抛出受检异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
