// Stand-in for DataFixerUpper's Codec.
package com.mojang.serialization;

import com.google.gson.JsonElement;

public interface Codec<A> {
    Codec<Integer> INT = JsonElement::getAsInt;

    /**
     * No DataResult, unlike DataFixerUpper.
     */
    A decode(JsonElement json);

    default MapCodec<A> fieldOf(String name) {
        return json -> decode(json.get(name));
    }
}
