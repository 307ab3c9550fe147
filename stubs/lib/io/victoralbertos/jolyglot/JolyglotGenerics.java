// Small working replacement of Jolyglot's JolyglotGenerics for this project; only the members the
// app calls.
package io.victoralbertos.jolyglot;

import java.lang.reflect.Type;

/** Turns objects into JSON and back; RxCache keeps its copies through one of these. */
public interface JolyglotGenerics {
    String toJson(Object src);

    <T> T fromJson(String json, Type type);
}
