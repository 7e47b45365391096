// Stand-in for Ars Nouveau's SpellTier.
package com.hollingsworth.arsnouveau.api.spell;

import java.util.HashMap;
import java.util.Map;

public class SpellTier {
    public static final Map<Integer, SpellTier> SPELL_TIER_MAP = new HashMap<>();
    public static final SpellTier ONE = new SpellTier(1);
    public static final SpellTier TWO = new SpellTier(2);
    public static final SpellTier THREE = new SpellTier(3);
    public static final SpellTier CREATIVE = new SpellTier(99);

    public final int value;

    private SpellTier(int value) {
        this.value = value;
        SPELL_TIER_MAP.put(value, this);
    }
}
