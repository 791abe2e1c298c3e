// Stand-in for the Fabric loader and Minecraft's client.
package net.minecraft;

import com.google.gson.*;
import com.mojang.brigadier.CommandDispatcher;
import com.terraformersmc.modmenu.api.ModMenuApi;
import java.io.*;
import java.lang.invoke.MethodHandles;
import java.util.*;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.command.v2.*;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.MixinEnvironment.*;
import org.spongepowered.asm.mixin.transformer.IMixinTransformerFactory;
import org.spongepowered.asm.service.*;
import org.spongepowered.asm.util.IConsumer;

public class Main {
    public static final CommandDispatcher<FabricClientCommandSource> dispatcher = new CommandDispatcher<>();
    public static final List<ModMenuApi> modMenu = new ArrayList<>();

    public static void start() throws Exception {
        var mod = JsonParser.parseReader(read("/fabric.mod.json")).getAsJsonObject();
        // Loads only the en_us language file, whereas Minecraft loads the selected language.
        class_2561.LANGUAGE.putAll(new Gson().fromJson(read("/assets/" + mod.get("id").getAsString() + "/lang/en_us.json"), Map.class));
        MixinBootstrap.init();
        mod.getAsJsonArray("mixins").forEach(config -> Mixins.addConfiguration(config.getAsString()));
        MixinEnvironment.getDefaultEnvironment().setSide(Side.CLIENT);
        ((LoaderMixinService) MixinService.getService()).weave("net.minecraft.class_638", "net.minecraft.class_638$class_5271");
        var entrypoints = mod.getAsJsonObject("entrypoints");
        // Entrypoints are read only as plain class names, while Fabric also accepts method or
        // field references and adapter objects.
        for (var name : entrypoints.getAsJsonArray("client")) ((ClientModInitializer) create(name)).onInitializeClient();
        for (var name : entrypoints.getAsJsonArray("modmenu")) modMenu.add((ModMenuApi) create(name));
        // Commands are registered once at startup, whereas Fabric API fires this callback on
        // joining a world.
        ClientCommandRegistrationCallback.EVENT.forEach(listener -> listener.register(dispatcher, new class_7157()));
    }

    private static Reader read(String resource) { return new InputStreamReader(Main.class.getResourceAsStream(resource)); }

    private static Object create(JsonElement name) throws Exception {
        return Class.forName(name.getAsString()).getDeclaredConstructor().newInstance();
    }

    public static void main(String[] args) throws Exception {
        start();
        var world = new class_638(args.length > 0 ? Long.parseLong(args[0]) : 0);
        var client = class_310.method_1551();
        // Reads commands from standard input instead of the game's chat.
        new BufferedReader(new InputStreamReader(System.in)).lines().forEach(line -> {
            var shown = client.screen;
            try {
                if (line.endsWith("\t")) System.out.println(dispatcher.getCompletionSuggestions(line.substring(1, line.length() - 1), null).join());
                else if (line.startsWith("/")) dispatcher.execute(line.substring(1), System.out::println);
                else if (line.equals("mods")) modMenu.forEach(api -> client.method_1507(api.getModConfigScreenFactory().create(client.screen)));
            } catch (Exception e) {
                System.out.println(e.getMessage());
            }
            client.runTasks();
            if (client.screen != shown) System.out.println(client.screen);
            long time = world.properties.getTimeOfDay();
            System.out.printf("Sky: time %d, moon phase %d, stars %.2f%n", time, time / 24000 % 8, world.getStarBrightness(0));
        });
    }

    public static class LoaderMixinService extends MixinServiceAbstract implements IClassBytecodeProvider, IGlobalPropertyService {
        private final Map<IPropertyKey, Object> properties = new HashMap<>();
        private IConsumer<Phase> phases;

        record Key(String name) implements IPropertyKey {}

        void weave(String... names) throws Exception {
            phases.accept(Phase.DEFAULT);
            var transformer = getInternal(IMixinTransformerFactory.class).createTransformer();
            for (var name : names) {
                MethodHandles.lookup().defineClass(transformer.transformClassBytes(name, name, getResourceAsStream(name.replace('.', '/') + ".class").readAllBytes()));
            }
        }

        public void wire(Phase phase, IConsumer<Phase> phases) { super.wire(phase, phases); this.phases = phases; }
        public String getName() { return "Main"; }
        public boolean isValid() { return true; }
        public IClassProvider getClassProvider() { return null; }
        public IClassBytecodeProvider getBytecodeProvider() { return this; }
        public ITransformerProvider getTransformerProvider() { return null; }
        public IClassTracker getClassTracker() { return null; }
        public IMixinAuditTrail getAuditTrail() { return null; }
        public Collection<String> getPlatformAgents() { return List.of(); }
        public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
        public InputStream getResourceAsStream(String name) { return ClassLoader.getSystemResourceAsStream(name); }

        public ClassNode getClassNode(String name) throws IOException { return getClassNode(name, true, 0); }
        public ClassNode getClassNode(String name, boolean runTransformers) throws IOException { return getClassNode(name); }
        public ClassNode getClassNode(String name, boolean runTransformers, int flags) throws IOException {
            ClassNode node = new ClassNode();
            new ClassReader(name).accept(node, flags);
            return node;
        }

        public IPropertyKey resolveKey(String name) { return new Key(name); }
        public <T> T getProperty(IPropertyKey key) { return (T) properties.get(key); }
        public void setProperty(IPropertyKey key, Object value) { properties.put(key, value); }
        public <T> T getProperty(IPropertyKey key, T defaultValue) { return (T) properties.getOrDefault(key, defaultValue); }
        public String getPropertyString(IPropertyKey key, String defaultValue) { return Objects.toString(properties.get(key), defaultValue); }
    }
}
