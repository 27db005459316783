// Stand-in for NeoForge: only what this mod calls.
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.Reader;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.locale.Language;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModList;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.fluids.FluidType;
import net.neoforged.neoforge.registries.RegisterEvent;

import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;

import slimeknights.tconstruct.common.TinkerTags;
import slimeknights.tconstruct.fluids.TinkerFluids;
import slimeknights.tconstruct.library.client.armor.ArmorModelManager;
import slimeknights.tconstruct.library.client.armor.texture.ArmorTextureSupplier;
import slimeknights.tconstruct.library.modifiers.Modifier;
import slimeknights.tconstruct.library.modifiers.util.ModifierDeferredRegister;
import slimeknights.tconstruct.library.recipe.fuel.MeltingFuel;
import slimeknights.tconstruct.library.tools.definition.ToolDefinition;
import slimeknights.tconstruct.smeltery.TinkerSmeltery;
import slimeknights.tconstruct.tables.TinkerTables;

// Loads the mods on the class path as NeoForge, Minecraft's client and JEI would, once per JVM.
public final class Host {
  private static final Pattern MOD_ID = Pattern.compile("^\\s*modId\\s*=\\s*\"([^\"]+)\"");
  private static final Set<String> SCANNED = Set.of(Type.getDescriptor(Mod.class), Type.getDescriptor(EventBusSubscriber.class), Type.getDescriptor(JeiPlugin.class));
  private static Host instance;
  public final IEventBus modBus = BusBuilder.builder().build();
  public final EntityRenderersEvent.RegisterRenderers renderers = new EntityRenderersEvent.RegisterRenderers();
  public final Jei jei = new Jei();
  private final List<Class<?>> annotated = new ArrayList<>();

  private Host() {}

  public static synchronized Host load() {
    if (instance == null) {
      instance = new Host();
      try {
        instance.start();
      } catch (ReflectiveOperationException | IOException | URISyntaxException e) {
        throw new IllegalStateException("Mod loading failed", e);
      }
    }
    return instance;
  }

  private void start() throws ReflectiveOperationException, IOException, URISyntaxException {
    TinkerSmeltery.smeltery.get();
    TinkerTables.tinkersAnvil.get();
    TinkerFluids.moltenCobalt.get();
    List<Path> roots = new ArrayList<>();
    for (URL toml : Collections.list(Host.class.getClassLoader().getResources("META-INF/neoforge.mods.toml"))) {
      Path root = Path.of(toml.toURI()).getParent().getParent();
      roots.add(root);
      for (String line : Files.readAllLines(root.resolve("META-INF/neoforge.mods.toml"))) {
        Matcher matcher = MOD_ID.matcher(line);
        // Only modId lines with a double-quoted value are matched; NeoForge parses the whole TOML
        // file, so a single-quoted id is missed here.
        if (matcher.find()) {
          ModList.get().loaded.add(matcher.group(1));
        }
      }
      scanClasses(root);
    }
    for (Class<?> mod : annotated(Mod.class)) {
      // Only a constructor that takes the mod bus is tried; NeoForge can also pass a ModContainer
      // or a Dist.
      mod.getConstructor(IEventBus.class).newInstance(modBus);
    }
    // RegisterEvent is posted only for these seven registries, in this order; NeoForge posts it
    // for every registry.
    for (ResourceKey<?> registry : List.of(Registries.BLOCK, FluidType.REGISTRY, Registries.FLUID, Registries.ITEM,
        Registries.BLOCK_ENTITY_TYPE, Registries.CREATIVE_MODE_TAB, ModifierDeferredRegister.REGISTRY)) {
      modBus.post(new RegisterEvent((ResourceKey) registry));
    }
    for (Path root : roots) {
      loadData(root);
    }
    TinkerTags.tagsLoaded = true;
    modBus.post(new RegisterCapabilitiesEvent());
    List<Runnable> work = new ArrayList<>();
    modBus.post(new FMLCommonSetupEvent(work));
    work.forEach(Runnable::run);
    for (Class<?> subscriber : annotated(EventBusSubscriber.class)) {
      EventBusSubscriber info = subscriber.getAnnotation(EventBusSubscriber.class);
      // A subscriber is registered only if it lists the client side, as on a client; NeoForge goes
      // by the side that is actually running.
      if (List.of(info.value()).contains(Dist.CLIENT)) {
        (info.bus() == EventBusSubscriber.Bus.MOD ? modBus : NeoForge.EVENT_BUS).register(subscriber);
      }
    }
    modBus.post(renderers);
    List<IModPlugin> plugins = new ArrayList<>();
    for (Class<?> plugin : annotated(JeiPlugin.class)) {
      plugins.add((IModPlugin) plugin.getConstructor().newInstance());
    }
    jei.run(plugins);
  }

  // Reads each class's annotations with ASM, so that no class is loaded unless it carries one the loader acts on.
  private void scanClasses(Path root) throws IOException, ClassNotFoundException {
    try (Stream<Path> files = Files.walk(root)) {
      for (Path file : (Iterable<Path>) files.filter(path -> path.toString().endsWith(".class"))::iterator) {
        boolean[] found = {false};
        new ClassReader(Files.readAllBytes(file)).accept(new ClassVisitor(Opcodes.ASM9) {
          @Override
          public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
            found[0] |= SCANNED.contains(descriptor);
            return null;
          }
        }, ClassReader.SKIP_CODE);
        if (found[0]) {
          String name = root.relativize(file).toString().replace('\\', '/').replaceAll("\\.class$", "").replace('/', '.');
          annotated.add(Class.forName(name, false, Host.class.getClassLoader()));
        }
      }
    }
  }

  private List<Class<?>> annotated(Class<? extends java.lang.annotation.Annotation> annotation) {
    return annotated.stream().filter(type -> type.isAnnotationPresent(annotation)).toList();
  }

  private static void loadData(Path root) throws IOException {
    try (Stream<Path> files = Files.walk(root)) {
      for (Path file : (Iterable<Path>) files.filter(path -> path.toString().endsWith(".json"))::iterator) {
        String[] path = root.relativize(file).toString().replace('\\', '/').replaceAll("\\.json$", "").split("/", 3);
        if (path.length == 3 && (path[0].equals("data") || path[0].equals("assets"))) {
          try (Reader reader = Files.newBufferedReader(file)) {
            load(path[0], path[1], path[2], JsonParser.parseReader(reader));
          }
        }
      }
    }
  }

  private static void load(String kind, String namespace, String path, JsonElement json) {
    String[] parts = path.split("/", 3);
    if (kind.equals("data") && parts[0].equals("tags") && parts.length == 3) {
      Registry.of(ResourceKey.createRegistryKey(ResourceLocation.fromNamespaceAndPath("minecraft", parts[1])))
          .bindTag(ResourceLocation.fromNamespaceAndPath(namespace, parts[2]), ids(json.getAsJsonObject(), "values", null));
    } else if (kind.equals("data") && path.startsWith("tinkering/tool_definitions/")) {
      List<ResourceLocation> partIds = new ArrayList<>();
      for (JsonElement module : json.getAsJsonObject().getAsJsonArray("modules")) {
        if (module.getAsJsonObject().get("type").getAsString().equals("tconstruct:part_stats")) {
          partIds.addAll(ids(module.getAsJsonObject(), "parts", "item"));
        }
      }
      ToolDefinition.create(ResourceLocation.fromNamespaceAndPath(namespace, parts[2])).setParts(partIds);
    } else if (kind.equals("data") && path.startsWith("tinkering/modifiers/")) {
      Registry.of(ModifierDeferredRegister.REGISTRY).register(ResourceLocation.fromNamespaceAndPath(namespace, parts[2]), new Modifier());
    } else if (kind.equals("data") && parts[0].equals("recipe") && json.getAsJsonObject().get("type").getAsString().equals("tconstruct:melting_fuel")) {
      JsonObject recipe = json.getAsJsonObject();
      JsonObject fluid = recipe.getAsJsonObject("fluid");
      MeltingFuel.FUELS.add(new MeltingFuel(Registry.of(Registries.FLUID).get(ResourceLocation.parse(fluid.get("fluid").getAsString())),
          fluid.get("amount").getAsInt(), recipe.get("duration").getAsInt(), recipe.get("temperature").getAsInt()));
    } else if (kind.equals("assets") && path.startsWith("tinkering/armor_models/")) {
      List<ArmorTextureSupplier> layers = new ArrayList<>();
      for (JsonElement element : json.getAsJsonObject().getAsJsonArray("layers")) {
        JsonObject layer = element.getAsJsonObject();
        layers.add(new ArmorTextureSupplier(ResourceLocation.parse(layer.get("texture").getAsString()),
            layer.has("wings") ? ResourceLocation.parse(layer.get("wings").getAsString()) : null));
      }
      ArmorModelManager.MODELS.put(ResourceLocation.fromNamespaceAndPath(namespace, parts[2]), new ArmorModelManager.ArmorModel(layers));
    } else if (kind.equals("assets") && path.equals("lang/en_us")) {
      json.getAsJsonObject().entrySet().forEach(entry -> Language.getInstance().entries.put(entry.getKey(), entry.getValue().getAsString()));
    }
  }

  private static List<ResourceLocation> ids(JsonObject json, String array, String field) {
    List<ResourceLocation> ids = new ArrayList<>();
    for (JsonElement element : json.getAsJsonArray(array)) {
      // Each entry must be a plain id string; Minecraft's tag files also accept objects with id
      // and required and #tag references, and this code handles neither.
      ids.add(ResourceLocation.parse((field == null ? element : element.getAsJsonObject().get(field)).getAsString()));
    }
    return ids;
  }
}
