// Stand-in for Ars Nouveau's ICosmeticItem.
package com.hollingsworth.arsnouveau.api.item;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.phys.Vec3;

public interface ICosmeticItem {
    boolean canWear(LivingEntity entity);

    ItemDisplayContext getTransformType();

    Vec3 getTranslations();

    Vec3 getScaling();
}
