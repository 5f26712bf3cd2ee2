/*
 * Adds a static initializer to class_4668 that fills TotemNoShadingImpl's shader field with a
 * class_5942 built from its program.
 */
package io.github.evlania.totem_no_shading.mixin.client.minecraft;

import io.github.evlania.totem_no_shading.impl.client.TotemNoShadingImpl;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_4668;

import org.spongepowered.asm.mixin.Mixin;

@Environment(EnvType.CLIENT)
@Mixin(class_4668.class)
public class RenderStateShardMixin {
    static {
        // This runs once, when class_4668 is initialized, and reads the program field at that
        // moment.
        TotemNoShadingImpl.RENDERTYPE_ITEM_ENTITY_TRANSLUCENT_CULL_SHADER
            = new class_4668.class_5942(
                TotemNoShadingImpl.RENDERTYPE_ITEM_ENTITY_TRANSLUCENT_CULL
            );
    }
}
