// Stand-in for Minecraft's ResourceLocation.
package net.minecraft;

import java.util.function.UnaryOperator;

/**
 * Neither this constructor nor method_60656 nor method_45134 checks the path. Minecraft's
 * ResourceLocation rejects invalid characters and throws.
 */
public record class_2960(String namespace, String path) {
    public static class_2960 method_60656(final String path) {
        return new class_2960("minecraft", path);
    }

    public String method_12832() {
        return path;
    }

    public class_2960 method_45134(final UnaryOperator<String> mapper) {
        return new class_2960(namespace, mapper.apply(path));
    }
}
