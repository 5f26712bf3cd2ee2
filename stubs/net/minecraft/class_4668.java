// Stand-in for Minecraft's RenderStateShard.
package net.minecraft;

public class class_4668 {
    public record class_5942(class_10156 program) {
    }
}
