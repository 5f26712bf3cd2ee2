/*
 * Tests CompilationCacheMixin's two private id handlers by calling them through reflection, as the
 * host would. The test object itself serves as the shared boolean ref, so a flag set by one
 * handler call can be read by the next. One test checks that the shard's program maps back to the
 * vanilla config and that its vertex shader file exists. The other checks that "_no_shading" in
 * the middle of a path changes nothing.
 */
package io.github.evlania.totem_no_shading;

import static org.junit.Assert.*;

import com.llamalad7.mixinextras.sugar.ref.LocalBooleanRef;
import io.github.evlania.totem_no_shading.impl.client.TotemNoShadingImpl;
import io.github.evlania.totem_no_shading.mixin.client.minecraft.*;
import java.util.List;
import net.minecraft.class_2960;
import org.junit.Test;

// Plays the host: the @Share flag, and compileProgram calling both handlers.
public class TotemNoShadingTest implements LocalBooleanRef {
    /**
     * JUnit 4 creates a new instance for each test, so this flag starts false in each test.
     */
    private boolean noShading;

    public boolean get() {
        return noShading;
    }

    public void set(final boolean value) {
        noShading = value;
    }

    /**
     * Finds the handler by name and the parameters (class_2960, LocalBooleanRef), then calls it on
     * a new mixin. Any reflection error fails the test.
     */
    private class_2960 handle(final String name, final class_2960 id) throws Exception {
        final var handler = CompilationCacheMixin.class.getDeclaredMethod(name, class_2960.class, LocalBooleanRef.class);
        handler.setAccessible(true);
        return (class_2960) handler.invoke(new CompilationCacheMixin(), id, this);
    }

    // A vanilla config names its own id's vertex shader.
    private List<class_2960> compile(final class_2960 program) throws Exception {
        final class_2960 config = handle("changeProgramName", program);
        // The vertex handler gets the config id from the first call, not the original program id.
        return List.of(config, handle("changeVertexProgramName", config));
    }

    @Test
    public void shardCompilesWithNoShadingVertexShader() throws Exception {
        // Loading this class runs its static block, which sets the shard field. Without it, the
        // next line would read null.
        Class.forName(RenderStateShardMixin.class.getName()); // RenderStateShard's static block
        final var ids = compile(TotemNoShadingImpl.RENDERTYPE_ITEM_ENTITY_TRANSLUCENT_CULL_SHADER.program().comp_3113());
        assertEquals("core/rendertype_item_entity_translucent_cull", ids.get(0).method_12832());
        final var vertex = ids.get(1);
        // The id becomes a classpath path, for example /assets/minecraft/shaders/<path>.vsh.
        assertNotNull(getClass().getResource("/assets/" + vertex.namespace() + "/shaders/" + vertex.method_12832() + ".vsh"));
    }

    @Test
    public void suffixNotAtEndPassesUnchanged() throws Exception {
        final var id = class_2960.method_60656("core/a_no_shading_b");
        assertEquals(List.of(id, id), compile(id));
    }
}
