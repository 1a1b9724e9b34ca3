/*
 * Wraps ApiService calls in Observables with tagged debug logging. observeCacheElseApi emits the
 * first value from the cache, falls back to the api otherwise, and writes an api result back
 * through toCache. observeApi goes to the api only. Both make a Tag per call and store it in a
 * thread-local that deeper code can read with Tag.current. They log a start line and clear the tag
 * on the first value or on an error.
 */
package com.calrelor.baselib.services;

import com.calrelor.baselib.model.SmException;
import com.calrelor.baselib.utils.Threads;

import io.reactivex.Observable;

import timber.log.Timber;

public class Services {
    ///
    /// Cache, _else_ api
    ///
    public static <I,O> Observable<O> observeCacheElseApi(final ApiService<I,O> service,
                                                          final I input, final String name) {
        // From here on, Tag.current on this thread returns this tag until remove runs.
        final Tag tag = Tag.make(name).set();
        Timber.d(tag.pre.get());
        return service.fromCache(input)
                .doOnNext(output -> {
                    Timber.d(tag.postCache.get());
                    tag.remove();
                })
                .doOnError(e -> {
                    SmException.log(e, tag.postError.get());
                    tag.remove();
                })
                .concatWith(service.fromApi(input)
                        .doOnNext(output -> {
                            Timber.d(tag.postApi.get());
                            tag.remove();
                        })
                        .doOnNext(output -> service.toCache(input, output))
                )
                .take(1);
    }

    ///
    /// Api _only_
    ///
    public static <I,O> Observable<O> observeApi(final ApiService<I,O> service,
                                                 final I input, final String name) {
        final Tag tag = Tag.make(name).set();
        Timber.d(tag.pre.get());
        return service.fromApi(input)
                .doOnNext(output -> {
                    Timber.d(tag.postApi.get());
                    tag.remove();
                })
                .doOnError(e -> {
                    SmException.log(e, tag.postError.get());
                    tag.remove();
                });
    }

    public static class TagHolder {
        public final String tag;

        private TagHolder(final String tag) {
            this.tag = tag;
        }

        /**
         * Get tag str plus thread info
         */
        public String get() {
            return tag + Threads.logCurrent();
        }

        public String code(final int code) {
            return tag + " - code: " + code + Threads.logCurrent();
        }

        public String info(final String msg) {
            return tag + " - " + msg + Threads.logCurrent();
        }
    }

    /**
     * Used to tag calling methods through the call stack so they can emit debug events
     * that are easy to retrace by tag...
     */
    public static class Tag {
        /**
         * gTag holds at most one Tag per thread; gCallId is read and incremented under the class
         * lock, so Tags built at the same time get distinct ids.
         */
        private static ThreadLocal<Tag> gTag = new ThreadLocal<>();
        private static int gCallId = 0;

        public static Tag current() {
            Tag tag = gTag.get();
            if (tag == null) {
                // With no tag set, a new empty-named Tag is returned but not stored, so each such
                // call draws another call id.
                tag = new Tag("");
            }
            return tag;
        }

        public static Tag make(final String tag) {
            return new Tag(tag);
        }

        private static synchronized int getCallId() {
            return gCallId++;
        }

        public final int callId = getCallId();
        public final TagHolder pre;
        public final TagHolder postCache;
        public final TagHolder postApi;
        public final TagHolder postError;
        public final TagHolder request;
        public final TagHolder respond;

        private Tag(final String tag) {
            final String callId = "[" + this.callId + "]";
            pre = new TagHolder("--> " + callId + " " + tag);
            // shorten tag for post
            String shortTag = tag;
            // Names longer than 50 characters are cut to their first 50 plus "...". For example, a
            // 60-character name shows only its first 50 characters in the post lines, while pre
            // keeps the full name.
            if (shortTag.length() > 50) {
                shortTag = shortTag.substring(0, 50) + "...";
            }
            final String post = "<-- " + callId;
            postApi = new TagHolder(post + " api | " + shortTag);
            postCache = new TagHolder(post + " cache | " + shortTag);
            postError = new TagHolder(post + " err | " + shortTag);
            // request and respond carry only the call id, with no name.
            request = new TagHolder(callId + " req | ");
            respond = new TagHolder(callId + " resp | ");
        }

        Tag set() {
            gTag.set(this);
            return this;
        }

        Tag remove() {
            gTag.remove();
            return this;
        }
    }
}
