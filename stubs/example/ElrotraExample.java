// Example start: plays the mod loader's and the game's part.
package example;

import com.elrotra.elrotra.Config;
import com.elrotra.elrotra.client.EverythingSpellbookClientExtensions;
import com.elrotra.elrotra.elrotra;
import com.google.gson.JsonParser;
import com.hollingsworth.arsnouveau.setup.registry.BlockRegistry;
import com.hollingsworth.arsnouveau.setup.registry.ItemsRegistry;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.client.extensions.common.RegisterClientExtensionsEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.server.ServerStartingEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

import org.apache.logging.log4j.core.config.Configurator;

public final class ElrotraExample {
    public static final Level LEVEL = new Level();

    public static void start() throws Exception {
        Configurator.setRootLevel(org.apache.logging.log4j.Level.INFO);
        IEventBus modBus = BusBuilder.builder().build();
        // Ars Nouveau, then this mod, as the loader constructs them.
        ItemsRegistry.ITEMS.register(modBus);
        BlockRegistry.BLOCKS.register(modBus);
        new elrotra(modBus);
        modBus.register(Config.class);
        modBus.register(EverythingSpellbookClientExtensions.class);
        modBus.post(new RegisterEvent());
        modBus.post(new RegisterClientExtensionsEvent());
        Minecraft.getInstance().level = LEVEL;
        // Each data/<namespace>/recipe/<path>.json decodes through the serializer its "type" names.
        Path data = Path.of(elrotra.class.getResource("/data").toURI());
        try (Stream<Path> files = Files.walk(data)) {
            // Only files directly inside a folder named recipe are read, and each id is the
            // namespace plus the file name. The game also reads subfolders of recipe and keeps
            // their path in the id.
            for (Path file : files.filter(file -> file.getParent().endsWith("recipe")).toList()) {
                var json = JsonParser.parseString(Files.readString(file)).getAsJsonObject();
                String type = json.get("type").getAsString();
                LEVEL.recipes.put(ResourceLocation.fromNamespaceAndPath(data.relativize(file).getName(0).toString(),
                        file.getFileName().toString().replace(".json", "")),
                        Registries.RECIPE_SERIALIZER.get(ResourceLocation.parse(type)).codec().decode(json));
            }
        }
        // Posted here without a running server, whereas in the game it fires as a server starts.
        NeoForge.EVENT_BUS.post(new ServerStartingEvent());
    }

    // This mod's items, recipe serializers and sounds, in registration order.
    public static Stream<ResourceLocation> registered() {
        return Stream.of(Registries.ITEM, Registries.RECIPE_SERIALIZER, Registries.SOUND_EVENT)
                .flatMap(registry -> registry.keySet().stream()).filter(id -> id.namespace().equals(elrotra.MODID));
    }

    public static void main(String[] args) throws Exception {
        start();
        registered().forEach(id -> System.out.println("registered " + id));
        LEVEL.recipes.keySet().forEach(id -> System.out.println("loaded recipe " + id));
    }
}
