// Small working replacement of RxCache (RxJava 2)'s RxCache for this project; only the members the
// app calls.
package io.rx_cache2.internal;

import io.reactivex.Observable;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.DynamicKeyGroup;
import io.rx_cache2.EvictProvider;
import io.rx_cache2.LifeCache;
import io.rx_cache2.Reply;
import io.victoralbertos.jolyglot.JolyglotGenerics;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.UUID;

/**
 * Builds a providers interface whose methods each take a loader Observable, optional DynamicKey /
 * DynamicKeyGroup and an Evict* flag, and return Observable&lt;Reply&lt;T&gt;&gt;.
 * Each loader result is kept as a file in the persistence folder, named after the provider method
 * and (hashed) its key and group: a first line with the time it was saved, then the data as JSON.
 * On subscription: with evict false and a copy younger than the method's @LifeCache (no annotation:
 * no limit) the copy is served; else the loader runs and its result is kept and served; when the
 * loader fails, any kept copy (however old) is served, and with none the loader's error goes on.
 */
public final class RxCache {

    private final File cacheDirectory;
    private final JolyglotGenerics jolyglot;

    private RxCache(File cacheDirectory, JolyglotGenerics jolyglot) {
        this.cacheDirectory = cacheDirectory;
        this.jolyglot = jolyglot;
    }

    public static class Builder {
        public RxCache persistence(File cacheDirectory, JolyglotGenerics jolyglot) {
            return new RxCache(cacheDirectory, jolyglot);
        }
    }

    @SuppressWarnings("unchecked")
    public <T> T using(Class<T> providers) {
        return (T) Proxy.newProxyInstance(providers.getClassLoader(), new Class<?>[]{providers},
                new InvocationHandler() {
                    @Override
                    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                        if (method.getDeclaringClass() == Object.class) {
                            return method.invoke(RxCache.this, args);
                        }
                        return provide(method, args);
                    }
                });
    }

    @SuppressWarnings("unchecked")
    private Observable<Reply<Object>> provide(Method method, Object[] args) {
        Observable<Object> loader = null;
        Object key = "";
        Object group = "";
        boolean evict = false;
        for (Object arg : args) {
            if (arg instanceof Observable) {
                loader = (Observable<Object>) arg;
            } else if (arg instanceof DynamicKeyGroup) {
                key = ((DynamicKeyGroup) arg).getDynamicKey();
                group = ((DynamicKeyGroup) arg).getGroup();
            } else if (arg instanceof DynamicKey) {
                key = ((DynamicKey) arg).getDynamicKey();
            } else if (arg instanceof EvictProvider) {
                evict = ((EvictProvider) arg).evict();
            }
        }
        // Observable<Reply<T>>: T is the type the kept JSON is read back as.
        Type replyType = ((ParameterizedType) method.getGenericReturnType()).getActualTypeArguments()[0];
        Type dataType = ((ParameterizedType) replyType).getActualTypeArguments()[0];
        LifeCache lifeCache = method.getAnnotation(LifeCache.class);
        long lifeMillis = lifeCache == null ? Long.MAX_VALUE : lifeCache.timeUnit().toMillis(lifeCache.duration());
        String name = UUID.nameUUIDFromBytes((key + "\u0000" + group).getBytes(StandardCharsets.UTF_8)).toString();
        File file = new File(cacheDirectory, method.getName() + "_" + name);

        final Observable<Object> source = loader;
        final boolean evictNow = evict;
        return Observable.defer(() -> {
            String[] kept = read(file);
            if (!evictNow && kept != null && System.currentTimeMillis() - Long.parseLong(kept[0]) < lifeMillis) {
                return Observable.just(new Reply<>(jolyglot.fromJson(kept[1], dataType)));
            }
            return source.map(data -> {
                write(file, data);
                return new Reply<>(data);
            }).onErrorResumeNext((Throwable error) -> kept != null
                    ? Observable.just(new Reply<>(jolyglot.fromJson(kept[1], dataType)))
                    : Observable.error(error));
        });
    }

    /** {saved time, JSON} of the kept copy, or null when there is none. */
    private static String[] read(File file) throws IOException {
        if (!file.isFile()) {
            return null;
        }
        String content = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        int newline = content.indexOf('\n');
        return new String[]{content.substring(0, newline), content.substring(newline + 1)};
    }

    /** Written aside and moved in place, so that a concurrent read sees the old copy or the new one whole. */
    private void write(File file, Object data) throws IOException {
        String content = System.currentTimeMillis() + "\n" + jolyglot.toJson(data);
        File written = new File(file.getPath() + "." + Thread.currentThread().getId() + ".tmp");
        Files.write(written.toPath(), content.getBytes(StandardCharsets.UTF_8));
        Files.move(written.toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
    }
}
