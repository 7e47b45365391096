// Stand-in for Minecraft's CompoundTag.
package net.minecraft.nbt;

import java.util.HashMap;

public class CompoundTag extends HashMap<String, Object> implements Tag {
    /**
     * Only TAG_COMPOUND can give true here, whereas Minecraft's matches any tag type id.
     */
    public boolean contains(String key, int type) {
        return type == TAG_COMPOUND && get(key) instanceof CompoundTag;
    }

    public void putString(String key, String value) {
        put(key, value);
    }

    public void putInt(String key, int value) {
        put(key, value);
    }

    public String getString(String key) {
        return get(key) instanceof String value ? value : "";
    }

    public int getInt(String key) {
        return get(key) instanceof Integer value ? value : 0;
    }

    public CompoundTag getCompound(String key) {
        return get(key) instanceof CompoundTag value ? value : new CompoundTag();
    }

    public CompoundTag copy() {
        CompoundTag copy = new CompoundTag();
        forEach((key, value) -> copy.put(key, value instanceof CompoundTag tag ? tag.copy() : value));
        return copy;
    }
}
