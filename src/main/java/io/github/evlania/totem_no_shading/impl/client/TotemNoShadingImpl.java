/*
 * Defines the replacement shader program for translucent-cull item entity rendering, identified by
 * a path ending in _no_shading, and holds a static slot that a mixin fills with the render state
 * shard that uses it.
 */
package io.github.evlania.totem_no_shading.impl.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10149;
import net.minecraft.class_10156;
import net.minecraft.class_290;
import net.minecraft.class_2960;
import net.minecraft.class_4668;

/**
 * The shard field below stays null until RenderStateShardMixin assigns it, so code reading it must
 * run after that.
 */
@Environment(EnvType.CLIENT)
public class TotemNoShadingImpl {
    // Compiled by CompilationCacheMixin with the no-shading vertex shader.
    public static final class_10156 RENDERTYPE_ITEM_ENTITY_TRANSLUCENT_CULL = new class_10156(
        class_2960.method_60656("core/rendertype_item_entity_translucent_cull_no_shading"),
        class_290.field_1580,
        class_10149.field_53930
    );

    // Set by RenderStateShardMixin.
    public static class_4668.class_5942 RENDERTYPE_ITEM_ENTITY_TRANSLUCENT_CULL_SHADER;
}
