/*
 * Redirects any shader program whose config id ends in "_no_shading" to its base config, while
 * keeping a shading-free vertex shader. Both injectors run inside compileProgram and share a
 * per-call boolean through @Share. The first sets it while stripping the suffix, and the second
 * reads it to add the suffix back to the vertex location. This only works if configId() is read
 * before vertex() in the same call.
 */
package io.github.evlania.totem_no_shading.mixin.client.minecraft;

import com.llamalad7.mixinextras.injector.ModifyExpressionValue;
import com.llamalad7.mixinextras.sugar.Share;
import com.llamalad7.mixinextras.sugar.ref.LocalBooleanRef;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2960;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Environment(EnvType.CLIENT)
@Mixin(targets = "net.minecraft.client.renderer.ShaderManager$CompilationCache")
public class CompilationCacheMixin {
    // Strips the "_no_shading" suffix from the program id so the base config is used, and remembers that it was there.
    @ModifyExpressionValue(method = "compileProgram(Lnet/minecraft/client/renderer/ShaderProgram;)Lnet/minecraft/client/renderer/CompiledShaderProgram;", at = @At(value = "INVOKE", target = "Lnet/minecraft/client/renderer/ShaderProgram;configId()Lnet/minecraft/resources/ResourceLocation;"))
    private class_2960 changeProgramName(final class_2960 configId, @Share("noShading") final LocalBooleanRef noShading) {
        // The shared flag starts false on each compileProgram call, so it is set only here.
        if (configId.method_12832().endsWith("_no_shading")) {
            noShading.set(true);
            // For example, "item_no_shading" is 15 characters, and cutting the 11-character suffix
            // leaves substring(0, 4), which is "item".
            return configId.method_45134(path -> path.substring(0, path.length() - "_no_shading".length()));
        }
        // Ids without the suffix pass through unchanged and leave the flag false.
        return configId;
    }

    // For a stripped program, points the vertex shader at its "_no_shading" variant.
    @ModifyExpressionValue(method = "compileProgram(Lnet/minecraft/client/renderer/ShaderProgram;)Lnet/minecraft/client/renderer/CompiledShaderProgram;", at = @At(value = "INVOKE", target = "Lnet/minecraft/client/renderer/ShaderProgramConfig;vertex()Lnet/minecraft/resources/ResourceLocation;"))
    private class_2960 changeVertexProgramName(final class_2960 vertexId, @Share("noShading") final LocalBooleanRef noShading) {
        if (noShading.get()) {
            // For example, "core/item" becomes "core/item_no_shading". Only the vertex location is
            // altered, so the fragment shader still comes from the base config.
            return vertexId.method_45134(path -> path + "_no_shading");
        }
        return vertexId;
    }
}
