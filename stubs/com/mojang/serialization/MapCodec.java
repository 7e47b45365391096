// Stand-in for DataFixerUpper's MapCodec.
package com.mojang.serialization;

import com.google.gson.JsonObject;

import java.util.function.Function;

public interface MapCodec<A> {
    A decode(JsonObject json);

    static <A> MapCodec<A> unit(A value) {
        return json -> value;
    }

    /**
     * Ignores from, which DataFixerUpper uses to encode.
     */
    default <S> MapCodec<S> xmap(Function<? super A, ? extends S> to, Function<? super S, ? extends A> from) {
        return json -> to.apply(decode(json));
    }
}
