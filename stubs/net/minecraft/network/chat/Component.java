// Stand-in for Minecraft's Component; translatable keys resolve through LANG.
package net.minecraft.network.chat;

import java.util.HashMap;
import java.util.Map;

public record Component(String text) {
    public static final Map<String, String> LANG = new HashMap<>();

    public static Component literal(String text) {
        return new Component(text);
    }

    /**
     * Resolved at creation here, whereas Minecraft's translates when displayed.
     */
    public static Component translatable(String key) {
        return new Component(LANG.getOrDefault(key, key));
    }

    public String getString() {
        return text;
    }
}
