// Stand-in for Minecraft's ShaderProgram.
package net.minecraft;

public record class_10156(class_2960 comp_3113, class_293 comp_3114, class_10149 comp_3115) {
}
