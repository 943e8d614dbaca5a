/*
 * Weaves the given Mixin config into each net/minecraft class as it loads, through a Java agent,
 * with bytecode read from system resources and global properties kept in a static map; Forge's own
 * loader instead runs under ModLauncher, which applies Mixin as a transformation service.
 */
package net.minecraftforge.fml.loading;

import com.Sytemex.rectangleworldborders.Config;
import com.Sytemex.rectangleworldborders.RectangleWorldBorders;
import java.io.*;
import java.lang.instrument.ClassFileTransformer;
import java.lang.reflect.Method;
import java.security.ProtectionDomain;
import java.util.*;
import net.bytebuddy.agent.ByteBuddyAgent;
import net.minecraft.world.level.border.WorldBorder;
import net.minecraftforge.fml.event.config.ModConfigEvent;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.MixinEnvironment.Phase;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;

/** Stand-in for Forge's loader: a Mixin service that weaves the game's classes, and the mod's start. */
public class FMLLoader extends MixinServiceAbstract implements IClassBytecodeProvider, IGlobalPropertyService, ClassFileTransformer {
    private static final Map<IPropertyKey, Object> PROPERTIES = new HashMap<>();
    private static IMixinTransformer transformer;

    record Key(String name) implements IPropertyKey {
    }

    /** Run before WorldBorder loads. */
    public static void start(String mixinConfig) {
        MixinBootstrap.init();
        Mixins.addConfiguration(mixinConfig);
        FMLLoader service = (FMLLoader) MixinService.getService();
        transformer = service.getInternal(IMixinTransformerFactory.class).createTransformer();
        ByteBuddyAgent.install().addTransformer(service);
    }

    /** Loads the config file args[0], if any, and prints a new border's bounds. */
    public static void main(String[] args) throws Exception {
        start("rectangleworldborders.mixins.json");
        new RectangleWorldBorders();
        if (args.length > 0) {
            try (Reader reader = new FileReader(args[0])) {
                System.getProperties().load(reader);
            }
        }
        Method onLoad = Config.class.getDeclaredMethod("onLoad", ModConfigEvent.class);
        onLoad.setAccessible(true);
        onLoad.invoke(null, new ModConfigEvent());
        WorldBorder border = new WorldBorder();
        System.out.println("x " + border.m_61955_() + " to " + border.m_61957_() + ", z " + border.m_61956_() + " to " + border.m_61958_());
    }

    public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
        return name.startsWith("net/minecraft/") ? transformer.transformClassBytes(name, name.replace('/', '.'), bytes) : null;
    }

    public String getName() {
        return "FMLLoader";
    }

    public boolean isValid() {
        return true;
    }

    public Phase getInitialPhase() {
        return Phase.DEFAULT;
    }

    public IContainerHandle getPrimaryContainer() {
        return new ContainerHandleVirtual(getName());
    }

    public Collection<String> getPlatformAgents() {
        return List.of();
    }

    public IClassBytecodeProvider getBytecodeProvider() {
        return this;
    }

    public IClassProvider getClassProvider() {
        return null;
    }

    public ITransformerProvider getTransformerProvider() {
        return null;
    }

    public IClassTracker getClassTracker() {
        return null;
    }

    public IMixinAuditTrail getAuditTrail() {
        return null;
    }

    public InputStream getResourceAsStream(String name) {
        return ClassLoader.getSystemResourceAsStream(name);
    }

    public ClassNode getClassNode(String name) throws IOException {
        return getClassNode(name, true, 0);
    }

    public ClassNode getClassNode(String name, boolean runTransformers) throws IOException {
        return getClassNode(name, runTransformers, 0);
    }

    /**
     * runTransformers is ignored, so the node always comes from the class file's unwoven bytes on
     * the system class path.
     */
    public ClassNode getClassNode(String name, boolean runTransformers, int readerFlags) throws IOException {
        ClassNode node = new ClassNode();
        try (InputStream in = getResourceAsStream(name.replace('.', '/') + ".class")) {
            new ClassReader(in).accept(node, readerFlags);
        }
        return node;
    }

    public IPropertyKey resolveKey(String name) {
        return new Key(name);
    }

    public <T> T getProperty(IPropertyKey key) {
        return (T) PROPERTIES.get(key);
    }

    public void setProperty(IPropertyKey key, Object value) {
        PROPERTIES.put(key, value);
    }

    public <T> T getProperty(IPropertyKey key, T defaultValue) {
        return (T) PROPERTIES.getOrDefault(key, defaultValue);
    }

    public String getPropertyString(IPropertyKey key, String defaultValue) {
        return Objects.toString(PROPERTIES.get(key), defaultValue);
    }
}
