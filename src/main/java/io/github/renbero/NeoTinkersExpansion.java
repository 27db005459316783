/*
 * Declares this mod's tools, armour, tool parts, materials, ores, voidworks smeltery blocks,
 * molten fluids, casts, block entity type and creative tab, and plugs them into Tinkers' Construct
 * at startup. Static field initializers queue each entry on one of five deferred registers while
 * the class initializes. The constructor then attaches those registers and listeners to the buses.
 * Capability registration exposes the voidworks tank's fluid handler. Common setup uses reflection
 * to widen the two Tinkers anvils, then adds the voidworks blocks to the matching Tinkers smeltery
 * block entity types. The registers are the shared state, so they must be initialized before any
 * field that registers through them.
 */
package io.github.renbero;

import io.github.renbero.extension.BlockEntityTypeExtension;

import java.lang.reflect.Field;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.common.SoundActions;
import net.neoforged.neoforge.fluids.BaseFlowingFluid;
import net.neoforged.neoforge.fluids.FluidType;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import slimeknights.mantle.fluid.UnplaceableFluid;
import slimeknights.mantle.registration.object.FlowingFluidObject;
import slimeknights.mantle.registration.object.FluidObject;
import slimeknights.mantle.registration.object.ItemObject;
import slimeknights.tconstruct.common.Sounds;
import slimeknights.tconstruct.common.registration.BlockDeferredRegisterExtension;
import slimeknights.tconstruct.common.registration.FluidDeferredRegisterExtension;
import slimeknights.tconstruct.common.registration.GeodeItemObject;
import slimeknights.tconstruct.fluids.block.BurningLiquidBlock;
import slimeknights.tconstruct.library.tools.definition.ModifiableArmorMaterial;
import slimeknights.tconstruct.library.tools.definition.ToolDefinition;
import slimeknights.tconstruct.library.tools.helper.ToolBuildHandler;
import slimeknights.tconstruct.library.tools.part.ToolPartItem;
import slimeknights.tconstruct.smeltery.TinkerSmeltery;
import slimeknights.tconstruct.smeltery.block.CastingBasinBlock;
import slimeknights.tconstruct.smeltery.block.CastingTableBlock;
import slimeknights.tconstruct.smeltery.block.ChannelBlock;
import slimeknights.tconstruct.smeltery.block.FaucetBlock;
import slimeknights.tconstruct.smeltery.block.component.RetexturedOrientableSmelteryBlock;
import slimeknights.tconstruct.smeltery.block.component.SearedBlock;
import slimeknights.tconstruct.smeltery.block.component.SearedDrainBlock;
import slimeknights.tconstruct.smeltery.block.component.SearedDuctBlock;
import slimeknights.tconstruct.smeltery.block.entity.component.SmelteryInputOutputBlockEntity;
import slimeknights.tconstruct.smeltery.item.TankItem;
import slimeknights.tconstruct.tables.TinkerTables;
import slimeknights.tconstruct.tables.block.TinkerStationBlock;
import slimeknights.tconstruct.tools.stats.PlatingMaterialStats;

/**
 * The loader creates one instance of this class and passes the mod event bus to the constructor.
 * Every registered object lives in a static field, so the instance only carries the two mod-bus
 * listener methods.
 */
@Mod(NeoTinkersExpansion.MOD_ID)
public final class NeoTinkersExpansion {
  /**
   * Namespace for every registry entry here (for example "renbero:stardust"), for the logger name,
   * for the tab title key "itemGroup.renbero" and for the fluid description ids built in hotFluid.
   */
  public static final String MOD_ID = "renbero";

  /**
   * Used only once, to report the anvil change in commonSetup.
   */
  private static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

  /**
   * The registers must stay above every field that uses them. Static initializers run top to
   * bottom, so a helper such as registerMaterialItem called before ITEMS is assigned would
   * dereference null and fail class initialization with a NullPointerException.
   */
  private static final DeferredRegister.Items ITEMS = DeferredRegister.createItems(MOD_ID);
  /**
   * Registers each block together with its item. The second lambda turns the registered block into
   * its item, and the result is an ItemObject that can be passed wherever an item is expected, as
   * the tab listing does.
   */
  private static final BlockDeferredRegisterExtension BLOCKS = new BlockDeferredRegisterExtension(MOD_ID);
  /**
   * Fluid builder register: each chain picks a type, then optionally a block and a bucket, and
   * ends with flowing() or unplacable(), which decides the returned object type.
   */
  private static final FluidDeferredRegisterExtension FLUIDS = new FluidDeferredRegisterExtension(MOD_ID);
  private static final DeferredRegister<CreativeModeTab> CREATIVE_TABS = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, MOD_ID);
  /**
   * Holds only the voidworks tank block entity type; the voidworks smeltery parts reuse Tinkers'
   * own block entity types instead.
   */
  private static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITY_TYPES = DeferredRegister.create(Registries.BLOCK_ENTITY_TYPE, MOD_ID);

  /**
   * Each definition id is namespaced with MOD_ID, for example "renbero:glaive". The item of
   * the same name below is built from it.
   */
  public static final ToolDefinition GLAIVE_DEFINITION = ToolDefinition.create(ResourceLocation.fromNamespaceAndPath(MOD_ID, "glaive"));
  /**
   * The supplier runs only when the item register fires, so the GlaiveItem is built then, not
   * during class initialization. stacksTo(1) keeps every glaive in its own slot, like the other
   * tools and armour pieces below.
   */
  public static final DeferredItem<GlaiveItem> GLAIVE = ITEMS.register("glaive", () -> new GlaiveItem(new Item.Properties().stacksTo(1), GLAIVE_DEFINITION));

  public static final ToolDefinition CLAWS_DEFINITION = ToolDefinition.create(ResourceLocation.fromNamespaceAndPath(MOD_ID, "claws"));
  public static final DeferredItem<ClawsItem> CLAWS = ITEMS.register("claws", () -> new ClawsItem(new Item.Properties().stacksTo(1), CLAWS_DEFINITION));

  public static final ToolDefinition HEAVY_SHIELD_DEFINITION = ToolDefinition.create(ResourceLocation.fromNamespaceAndPath(MOD_ID, "heavy_shield"));
  public static final DeferredItem<HeavyShieldItem> HEAVY_SHIELD = ITEMS.register("heavy_shield", () -> new HeavyShieldItem(new Item.Properties().stacksTo(1), HEAVY_SHIELD_DEFINITION));

  /**
   * One material shared by all four arsenal pieces, with id "renbero:arsenal" and Tinkers' plate
   * equip sound; the pieces below differ only in their ArmorItem.Type.
   */
  public static final ModifiableArmorMaterial ARSENAL_ARMOR = ModifiableArmorMaterial.create(
    ResourceLocation.fromNamespaceAndPath(MOD_ID, "arsenal"), Sounds.EQUIP_PLATE.getSound());
  public static final DeferredItem<ArsenalArmorItem> ARSENAL_HELMET = ITEMS.register("arsenal_helmet", () -> new ArsenalArmorItem(ARSENAL_ARMOR, ArmorItem.Type.HELMET, new Item.Properties().stacksTo(1)));
  public static final DeferredItem<ArsenalArmorItem> ARSENAL_CHESTPLATE = ITEMS.register("arsenal_chestplate", () -> new ArsenalArmorItem(ARSENAL_ARMOR, ArmorItem.Type.CHESTPLATE, new Item.Properties().stacksTo(1)));
  public static final DeferredItem<ArsenalArmorItem> ARSENAL_LEGGINGS = ITEMS.register("arsenal_leggings", () -> new ArsenalArmorItem(ARSENAL_ARMOR, ArmorItem.Type.LEGGINGS, new Item.Properties().stacksTo(1)));
  public static final DeferredItem<ArsenalArmorItem> ARSENAL_BOOTS = ITEMS.register("arsenal_boots", () -> new ArsenalArmorItem(ARSENAL_ARMOR, ArmorItem.Type.BOOTS, new Item.Properties().stacksTo(1)));

  /**
   * Each plating part gets the plating stat type that matches its armour slot; see
   * registerPlatingPart for how the slot picks the stat type.
   */
  public static final DeferredItem<ToolPartItem> HELMET_PLATING = registerPlatingPart("helmet_plating", ArmorItem.Type.HELMET);
  public static final DeferredItem<ToolPartItem> CHESTPLATE_PLATING = registerPlatingPart("chestplate_plating", ArmorItem.Type.CHESTPLATE);
  public static final DeferredItem<ToolPartItem> LEGGINGS_PLATING = registerPlatingPart("leggings_plating", ArmorItem.Type.LEGGINGS);
  public static final DeferredItem<ToolPartItem> BOOTS_PLATING = registerPlatingPart("boots_plating", ArmorItem.Type.BOOTS);
  /**
   * Unlike the per-slot plating parts, the trim, heavy plate and glaive plate all use the shield
   * plating stat type, whatever piece they end up on.
   */
  public static final DeferredItem<ToolPartItem> ARMOR_TRIM = ITEMS.register("armor_trim", () -> new ToolPartItem(new Item.Properties(), PlatingMaterialStats.SHIELD.getId()));
  public static final DeferredItem<ToolPartItem> HEAVY_PLATE = ITEMS.register("heavy_plate", () -> new ToolPartItem(new Item.Properties(), PlatingMaterialStats.SHIELD.getId()));
  public static final DeferredItem<ToolPartItem> GLAIVE_PLATE = ITEMS.register("glaive_plate", () -> new ToolPartItem(new Item.Properties(), PlatingMaterialStats.SHIELD.getId()));
  /**
   * The cores are registered exactly like the plating parts, so HELMET_CORE and HELMET_PLATING,
   * for example, take the same helmet plating stat type.
   */
  public static final DeferredItem<ToolPartItem> HELMET_CORE = registerPlatingPart("helmet_core", ArmorItem.Type.HELMET);
  public static final DeferredItem<ToolPartItem> CHESTPLATE_CORE = registerPlatingPart("chestplate_core", ArmorItem.Type.CHESTPLATE);
  public static final DeferredItem<ToolPartItem> LEGGINGS_CORE = registerPlatingPart("leggings_core", ArmorItem.Type.LEGGINGS);
  public static final DeferredItem<ToolPartItem> BOOTS_CORE = registerPlatingPart("boots_core", ArmorItem.Type.BOOTS);

  /**
   * Plain items with default properties: they stack normally and have no behaviour of their own.
   */
  public static final DeferredItem<Item> STARDUST = registerMaterialItem("stardust");
  public static final DeferredItem<Item> ECHOLITE_CRYSTAL = registerMaterialItem("echolite_crystal");
  public static final DeferredItem<Item> CATALYST_SHARD = registerMaterialItem("catalyst_shard");
  public static final DeferredItem<Item> CATALYST_COATED_DIAMOND = registerMaterialItem("catalyst_coated_diamond");
  public static final DeferredItem<Item> REINFORCED_CATALYST_CORE = registerMaterialItem("reinforced_catalyst_core");
  public static final DeferredItem<Item> VOID_CHARGED_CATALYST_CORE = registerMaterialItem("void_charged_catalyst_core");
  public static final DeferredItem<Item> STABILIZED_VOID_CATALYST = registerMaterialItem("stabilized_void_catalyst");
  /**
   * registerVoidstoneBlock is declared at the end of the class. Calling it here works because
   * methods need no initialization order, but it still relies on BLOCKS having been assigned
   * above.
   */
  public static final ItemObject<Block> VOIDSTONE = registerVoidstoneBlock("voidstone");
  public static final ItemObject<Block> COBBLED_VOIDSTONE = registerVoidstoneBlock("cobbled_voidstone");
  public static final ItemObject<Block> SMOOTH_VOIDSTONE = registerVoidstoneBlock("smooth_voidstone");
  public static final ItemObject<Block> POLISHED_VOIDSTONE = registerVoidstoneBlock("polished_voidstone");
  public static final ItemObject<Block> VOIDSTONE_BRICKS = registerVoidstoneBlock("voidstone_bricks");
  public static final ItemObject<Block> CRACKED_VOIDSTONE_BRICKS = registerVoidstoneBlock("cracked_voidstone_bricks");

  public static final DeferredItem<Item> RAW_CHRONIUM = registerMaterialItem("raw_chronium");
  public static final DeferredItem<Item> RAW_ENDERIUM = registerMaterialItem("raw_enderium");

  public static final DeferredItem<Item> ECHOLITE_INGOT = registerMaterialItem("echolite_ingot");
  public static final DeferredItem<Item> STARLIGHT_STEEL_INGOT = registerMaterialItem("starlight_steel_ingot");
  public static final DeferredItem<Item> CHRONIUM_INGOT = registerMaterialItem("chronium_ingot");
  public static final DeferredItem<Item> ENDERIUM_INGOT = registerMaterialItem("enderium_ingot");
  public static final DeferredItem<Item> SCULKERITE_INGOT = registerMaterialItem("sculkerite_ingot");
  public static final DeferredItem<Item> BLOOD_IRON_INGOT = registerMaterialItem("blood_iron_ingot");
  public static final DeferredItem<Item> INFERNAL_BLOODSTEEL_INGOT = registerMaterialItem("infernal_bloodsteel_ingot");
  public static final DeferredItem<Item> WRAITHBONE_LATTICE_INGOT = registerMaterialItem("wraithbone_lattice_ingot");
  public static final DeferredItem<Item> VOIDMETAL_INGOT = registerMaterialItem("voidmetal_ingot");
  public static final DeferredItem<Item> PROTO_VOIDSTEEL_INGOT = registerMaterialItem("proto_voidsteel_ingot");
  public static final DeferredItem<Item> VOIDSTEEL_INGOT = registerMaterialItem("voidsteel_ingot");
  public static final DeferredItem<Item> VOID_COBALT_INGOT = registerMaterialItem("void_cobalt_ingot");
  public static final DeferredItem<Item> VOID_ECHOLITE_INGOT = registerMaterialItem("void_echolite_ingot");
  public static final DeferredItem<Item> VOID_ENDERIUM_INGOT = registerMaterialItem("void_enderium_ingot");
  public static final DeferredItem<Item> VOID_CHRONIUM_INGOT = registerMaterialItem("void_chronium_ingot");
  public static final DeferredItem<Item> VOID_MANYULLYN_INGOT = registerMaterialItem("void_manyullyn_ingot");
  public static final DeferredItem<Item> VOID_KNIGHTMETAL_INGOT = registerMaterialItem("void_knightmetal_ingot");
  public static final DeferredItem<Item> AETHERIUM_INGOT = registerMaterialItem("aetherium_ingot");
  public static final DeferredItem<Item> ECHOSTEEL_INGOT = registerMaterialItem("echosteel_ingot");
  public static final DeferredItem<Item> SKULLYN_INGOT = registerMaterialItem("skullyn_ingot");
  public static final DeferredItem<Item> COBALITE_INGOT = registerMaterialItem("cobalite_ingot");
  public static final DeferredItem<Item> VOID_AETHERIUM_INGOT = registerMaterialItem("void_aetherium_ingot");
  public static final DeferredItem<Item> VOID_ECHOSTEEL_INGOT = registerMaterialItem("void_echosteel_ingot");
  public static final DeferredItem<Item> VOID_SKULLYN_INGOT = registerMaterialItem("void_skullyn_ingot");
  public static final DeferredItem<Item> VOID_COBALITE_INGOT = registerMaterialItem("void_cobalite_ingot");
  public static final DeferredItem<Item> VOLTITE_INGOT = registerMaterialItem("voltite_ingot");
  public static final DeferredItem<Item> GRAVIUM_INGOT = registerMaterialItem("gravium_ingot");
  public static final DeferredItem<Item> GLIMMERITE_INGOT = registerMaterialItem("glimmerite_ingot");
  public static final DeferredItem<Item> CINDERSTEEL_INGOT = registerMaterialItem("cindersteel_ingot");
  public static final DeferredItem<Item> VOID_VOLTITE_INGOT = registerMaterialItem("void_voltite_ingot");
  public static final DeferredItem<Item> VOID_GRAVIUM_INGOT = registerMaterialItem("void_gravium_ingot");
  public static final DeferredItem<Item> VOID_GLIMMERITE_INGOT = registerMaterialItem("void_glimmerite_ingot");
  public static final DeferredItem<Item> VOID_CINDERSTEEL_INGOT = registerMaterialItem("void_cindersteel_ingot");
  public static final DeferredItem<Item> AURELITE_INGOT = registerMaterialItem("aurelite_ingot");
  public static final DeferredItem<Item> EMPYREAN_STEEL_INGOT = registerMaterialItem("empyrean_steel_ingot");
  public static final DeferredItem<Item> NULLSTEEL_INGOT = registerMaterialItem("nullsteel_ingot");

  /**
   * All ores share the same strength and sound; the only difference between them is the map colour
   * argument.
   */
  public static final ItemObject<Block> STARDUST_ORE = registerOreBlock("stardust_ore", MapColor.STONE);
  public static final ItemObject<Block> CHRONIUM_ORE = registerOreBlock("chronium_ore", MapColor.STONE);
  public static final ItemObject<Block> VOIDSTONE_ORE = registerOreBlock("voidstone_ore", MapColor.STONE);
  /**
   * The only ore drawn in the sand map colour; every other ore here uses the stone colour.
   */
  public static final ItemObject<Block> ENDERIUM_ORE = registerOreBlock("enderium_ore", MapColor.SAND);
  public static final ItemObject<Block> VOID_CATALYST_ORE = registerOreBlock("void_catalyst_ore", MapColor.STONE);

  /**
   * The voidworks parts reuse Tinkers smeltery block classes with voidworks properties. The
   * Tinkers block entity types accept them as smeltery parts only after commonSetup adds each
   * block with addValidBlock.
   */
  public static final ItemObject<SearedBlock> VOIDWORKS_CASING = BLOCKS.register(
    "voidworks_casing", () -> new SearedBlock(voidworksSolidProps(), false),
    block -> new BlockItem(block, new Item.Properties())
  );
  /**
   * The only voidworks smeltery block with its own block class; commonSetup pairs it with the
   * Tinkers smeltery controller block entity type.
   */
  public static final ItemObject<VoidworksControllerBlock> VOIDWORKS_CONTROLLER = BLOCKS.register(
    "voidworks_controller", () -> new VoidworksControllerBlock(voidworksSolidProps()),
    block -> new BlockItem(block, new Item.Properties())
  );
  /**
   * Light comes from VoidworksTankBlock.LIGHT_GETTER, which reads the block state. The item is a
   * TankItem rather than a plain BlockItem, and this block is the single valid block of
   * VOIDWORKS_TANK_BLOCK_ENTITY.
   */
  public static final ItemObject<VoidworksTankBlock> VOIDWORKS_TANK = BLOCKS.register(
    "voidworks_tank", () -> new VoidworksTankBlock(voidworksSolidProps().lightLevel(VoidworksTankBlock.LIGHT_GETTER), 4000),
    block -> new TankItem(block, new Item.Properties(), false)
  );
  public static final ItemObject<SearedDrainBlock> VOIDWORKS_DRAIN = BLOCKS.register(
    "voidworks_drain", () -> new SearedDrainBlock(voidworksSolidProps()),
    block -> new BlockItem(block, new Item.Properties())
  );
  public static final ItemObject<SearedDuctBlock> VOIDWORKS_DUCT = BLOCKS.register(
    "voidworks_duct", () -> new SearedDuctBlock(voidworksSolidProps()),
    block -> new BlockItem(block, new Item.Properties())
  );
  /**
   * Gets its block entity from Tinkers' chute block entity constructor, so it behaves as a Tinkers
   * chute once commonSetup adds it to that type.
   */
  public static final ItemObject<RetexturedOrientableSmelteryBlock> VOIDWORKS_CHUTE = BLOCKS.register(
    "voidworks_chute", () -> new RetexturedOrientableSmelteryBlock(voidworksSolidProps(), SmelteryInputOutputBlockEntity.ChuteBlockEntity::new),
    block -> new BlockItem(block, new Item.Properties())
  );
  /**
   * The faucet, channel, basin and table call noOcclusion(), so they do not hide the faces of
   * neighbouring blocks; the four full voidworks blocks above keep normal occlusion.
   */
  public static final ItemObject<FaucetBlock> VOIDWORKS_FAUCET = BLOCKS.register(
    "voidworks_faucet", () -> new FaucetBlock(voidworksSolidProps().noOcclusion()),
    block -> new BlockItem(block, new Item.Properties())
  );
  public static final ItemObject<ChannelBlock> VOIDWORKS_CHANNEL = BLOCKS.register(
    "voidworks_channel", () -> new ChannelBlock(voidworksSolidProps().noOcclusion()),
    block -> new BlockItem(block, new Item.Properties())
  );
  public static final ItemObject<CastingBasinBlock> VOIDWORKS_BASIN = BLOCKS.register(
    "voidworks_basin", () -> new CastingBasinBlock(voidworksSolidProps().noOcclusion(), false),
    block -> new BlockItem(block, new Item.Properties())
  );
  public static final ItemObject<CastingTableBlock> VOIDWORKS_TABLE = BLOCKS.register(
    "voidworks_table", () -> new CastingTableBlock(voidworksSolidProps().noOcclusion(), false),
    block -> new BlockItem(block, new Item.Properties())
  );
  /**
   * The supplier calls VOIDWORKS_TANK.get(), which works only because blocks are registered before
   * block entity types. The type accepts only that one block, and build(null) attaches no
   * data-fixer type.
   */
  public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<VoidworksTankBlockEntity>> VOIDWORKS_TANK_BLOCK_ENTITY =
    BLOCK_ENTITY_TYPES.register("voidworks_tank", () -> BlockEntityType.Builder.of(
      VoidworksTankBlockEntity::new, VOIDWORKS_TANK.get()).build(null));

  /**
   * Built eagerly during class initialization, not in a supplier. It receives ECHOLITE_CRYSTAL and
   * BLOCKS, so both must already be assigned, which holds only while this field stays below them.
   */
  public static final GeodeItemObject ECHOLITE_GEODE = new GeodeItemObject(
    ECHOLITE_CRYSTAL, BLOCKS, MapColor.COLOR_BLUE,
    Sounds.SKY_CRYSTAL, Sounds.SKY_CRYSTAL_CHIME.getSound(), Sounds.SKY_CRYSTAL_CLUSTER,
    5, new Item.Properties()
  );

  /**
   * Each molten metal differs only in name and temperature, and the temperature also sets its
   * light level in registerMolten. For example, molten_echolite at 1500 gets light 11 and
   * molten_blood_iron at 1100 gets light 9.
   */
  public static final FlowingFluidObject<BaseFlowingFluid> MOLTEN_ECHOLITE = registerMolten("molten_echolite", 1500);
  public static final FlowingFluidObject<BaseFlowingFluid> MOLTEN_STARLIGHT_STEEL = registerMolten("molten_starlight_steel", 1250);
  public static final FlowingFluidObject<BaseFlowingFluid> MOLTEN_CHRONIUM = registerMolten("molten_chronium", 1450);
  public static final FlowingFluidObject<BaseFlowingFluid> MOLTEN_ENDERIUM = registerMolten("molten_enderium", 1500);
  public static final FlowingFluidObject<BaseFlowingFluid> MOLTEN_SCULKERITE = registerMolten("molten_sculkerite", 1500);
  public static final FlowingFluidObject<BaseFlowingFluid> MOLTEN_BLOOD_IRON = registerMolten("molten_blood_iron", 1100);
  public static final FlowingFluidObject<BaseFlowingFluid> MOLTEN_INFERNAL_BLOODSTEEL = registerMolten("molten_infernal_bloodsteel", 1500);
  public static final FlowingFluidObject<BaseFlowingFluid> MOLTEN_WRAITHBONE_LATTICE = registerMolten("molten_wraithbone_lattice", 1250);
  public static final FlowingFluidObject<BaseFlowingFluid> MOLTEN_VOIDMETAL = registerMolten("molten_voidmetal", 1700);
  public static final FlowingFluidObject<BaseFlowingFluid> MOLTEN_PROTO_VOIDSTEEL = registerMolten("molten_proto_voidsteel", 1500);
  public static final FlowingFluidObject<BaseFlowingFluid> MOLTEN_VOIDSTEEL = registerMolten("molten_voidsteel", 1800);
  public static final FlowingFluidObject<BaseFlowingFluid> MOLTEN_VOID_COBALT = registerMolten("molten_void_cobalt", 1700);
  public static final FlowingFluidObject<BaseFlowingFluid> MOLTEN_VOID_ECHOLITE = registerMolten("molten_void_echolite", 1700);
  public static final FlowingFluidObject<BaseFlowingFluid> MOLTEN_VOID_ENDERIUM = registerMolten("molten_void_enderium", 1800);
  public static final FlowingFluidObject<BaseFlowingFluid> MOLTEN_VOID_CHRONIUM = registerMolten("molten_void_chronium", 1800);
  public static final FlowingFluidObject<BaseFlowingFluid> MOLTEN_VOID_MANYULLYN = registerMolten("molten_void_manyullyn", 1800);
  public static final FlowingFluidObject<BaseFlowingFluid> MOLTEN_VOID_KNIGHTMETAL = registerMolten("molten_void_knightmetal", 1800);
  public static final FlowingFluidObject<BaseFlowingFluid> MOLTEN_AETHERIUM = registerMolten("molten_aetherium", 1500);
  public static final FlowingFluidObject<BaseFlowingFluid> MOLTEN_ECHOSTEEL = registerMolten("molten_echosteel", 1450);
  public static final FlowingFluidObject<BaseFlowingFluid> MOLTEN_SKULLYN = registerMolten("molten_skullyn", 1550);
  public static final FlowingFluidObject<BaseFlowingFluid> MOLTEN_COBALITE = registerMolten("molten_cobalite", 1450);
  public static final FlowingFluidObject<BaseFlowingFluid> MOLTEN_VOID_AETHERIUM = registerMolten("molten_void_aetherium", 1800);
  public static final FlowingFluidObject<BaseFlowingFluid> MOLTEN_VOID_ECHOSTEEL = registerMolten("molten_void_echosteel", 1750);
  public static final FlowingFluidObject<BaseFlowingFluid> MOLTEN_VOID_SKULLYN = registerMolten("molten_void_skullyn", 1800);
  public static final FlowingFluidObject<BaseFlowingFluid> MOLTEN_VOID_COBALITE = registerMolten("molten_void_cobalite", 1750);
  /**
   * The coolest group here: voltite at 850, glimmerite at 900, gravium at 1000 and cindersteel at
   * 1050 all fall below 1450 and so get light 9.
   */
  public static final FlowingFluidObject<BaseFlowingFluid> MOLTEN_VOLTITE = registerMolten("molten_voltite", 850);
  public static final FlowingFluidObject<BaseFlowingFluid> MOLTEN_GRAVIUM = registerMolten("molten_gravium", 1000);
  public static final FlowingFluidObject<BaseFlowingFluid> MOLTEN_GLIMMERITE = registerMolten("molten_glimmerite", 900);
  public static final FlowingFluidObject<BaseFlowingFluid> MOLTEN_CINDERSTEEL = registerMolten("molten_cindersteel", 1050);
  public static final FlowingFluidObject<BaseFlowingFluid> MOLTEN_VOID_VOLTITE = registerMolten("molten_void_voltite", 1600);
  public static final FlowingFluidObject<BaseFlowingFluid> MOLTEN_VOID_GRAVIUM = registerMolten("molten_void_gravium", 1650);
  public static final FlowingFluidObject<BaseFlowingFluid> MOLTEN_VOID_GLIMMERITE = registerMolten("molten_void_glimmerite", 1600);
  public static final FlowingFluidObject<BaseFlowingFluid> MOLTEN_VOID_CINDERSTEEL = registerMolten("molten_void_cindersteel", 1650);
  public static final FlowingFluidObject<BaseFlowingFluid> MOLTEN_AURELITE = registerMolten("molten_aurelite", 1350);
  public static final FlowingFluidObject<BaseFlowingFluid> MOLTEN_EMPYREAN_STEEL = registerMolten("molten_empyrean_steel", 1750);
  public static final FlowingFluidObject<BaseFlowingFluid> MOLTEN_NULLSTEEL = registerMolten("molten_nullsteel", 1800);
  /**
   * These four additives are unplaceable. Their chain has no block and no bucket step, and they
   * are the only fluids here that the creative tab does not list.
   */
  public static final FluidObject<UnplaceableFluid> MOLTEN_STARDUST = registerAdditive("molten_stardust", 1500);
  public static final FluidObject<UnplaceableFluid> LIQUID_BLOOD = registerAdditive("liquid_blood", 1000);
  public static final FluidObject<UnplaceableFluid> MOLTEN_BONE = registerAdditive("molten_bone", 1250);
  public static final FluidObject<UnplaceableFluid> SPECTRAL_ESSENCE = registerAdditive("spectral_essence", 1250);
  /**
   * Unlike the additives above, these two have a burning block and a bucket, and their buckets are
   * listed in the tab explicitly through getBucket().
   */
  public static final FlowingFluidObject<BaseFlowingFluid> MOLTEN_VOIDSTONE = registerBucketedAdditive("molten_voidstone", 1500);
  public static final FlowingFluidObject<BaseFlowingFluid> MOLTEN_VOID_CATALYST = registerBucketedAdditive("molten_void_catalyst", 1500);

  /**
   * Casts are plain items built the same way as the material items; nothing here ties a cast to
   * its part.
   */
  public static final DeferredItem<Item> HELMET_PLATING_CAST = registerCast("helmet_plating_cast");
  public static final DeferredItem<Item> CHESTPLATE_PLATING_CAST = registerCast("chestplate_plating_cast");
  public static final DeferredItem<Item> LEGGINGS_PLATING_CAST = registerCast("leggings_plating_cast");
  public static final DeferredItem<Item> BOOTS_PLATING_CAST = registerCast("boots_plating_cast");
  public static final DeferredItem<Item> ARMOR_TRIM_CAST = registerCast("armor_trim_cast");
  public static final DeferredItem<Item> HEAVY_PLATE_CAST = registerCast("heavy_plate_cast");
  public static final DeferredItem<Item> GLAIVE_PLATE_CAST = registerCast("glaive_plate_cast");
  public static final DeferredItem<Item> HELMET_CORE_CAST = registerCast("helmet_core_cast");
  public static final DeferredItem<Item> CHESTPLATE_CORE_CAST = registerCast("chestplate_core_cast");
  public static final DeferredItem<Item> LEGGINGS_CORE_CAST = registerCast("leggings_core_cast");
  public static final DeferredItem<Item> BOOTS_CORE_CAST = registerCast("boots_core_cast");

  /**
   * The tab gets the id "renbero:tinkers_arsenal", and its icon supplier is evaluated lazily. The
   * displayItems lambda runs only when the tab contents are built, after registration, so the
   * .get() calls inside it resolve there; at class initialization the holders would not yet be
   * bound.
   */
  public static final DeferredHolder<CreativeModeTab, CreativeModeTab> ARSENAL_TAB =
    CREATIVE_TABS.register("tinkers_arsenal", () -> CreativeModeTab.builder()
      .title(Component.translatable("itemGroup." + MOD_ID))
      .icon(() -> new ItemStack(CATALYST_SHARD.get()))
      .withSearchBar()
      .displayItems((parameters, output) -> {
        // Tools and armour go through ToolBuildHandler.addVariants, with output::accept as the
        // sink. The order of calls in this lambda is the order of entries in the tab.
        ToolBuildHandler.addVariants(output::accept, GLAIVE.get(), "");
        ToolBuildHandler.addVariants(output::accept, CLAWS.get(), "");
        ToolBuildHandler.addVariants(output::accept, HEAVY_SHIELD.get(), "");
        ToolBuildHandler.addVariants(output::accept, ARSENAL_HELMET.get(), "");
        ToolBuildHandler.addVariants(output::accept, ARSENAL_CHESTPLATE.get(), "");
        ToolBuildHandler.addVariants(output::accept, ARSENAL_LEGGINGS.get(), "");
        ToolBuildHandler.addVariants(output::accept, ARSENAL_BOOTS.get(), "");
        // Parts list themselves through ToolPartItem.addVariants, in the same order they are
        // declared above.
        HELMET_PLATING.get().addVariants(output::accept, "");
        CHESTPLATE_PLATING.get().addVariants(output::accept, "");
        LEGGINGS_PLATING.get().addVariants(output::accept, "");
        BOOTS_PLATING.get().addVariants(output::accept, "");
        ARMOR_TRIM.get().addVariants(output::accept, "");
        HEAVY_PLATE.get().addVariants(output::accept, "");
        GLAIVE_PLATE.get().addVariants(output::accept, "");
        HELMET_CORE.get().addVariants(output::accept, "");
        CHESTPLATE_CORE.get().addVariants(output::accept, "");
        LEGGINGS_CORE.get().addVariants(output::accept, "");
        BOOTS_CORE.get().addVariants(output::accept, "");
        // Registry objects are passed straight to output.accept; only the two bucketed additives
        // go through getBucket() to list their bucket item.
        output.accept(STARDUST);
        output.accept(ECHOLITE_CRYSTAL);
        output.accept(CATALYST_SHARD);
        output.accept(CATALYST_COATED_DIAMOND);
        output.accept(REINFORCED_CATALYST_CORE);
        output.accept(VOID_CHARGED_CATALYST_CORE);
        output.accept(STABILIZED_VOID_CATALYST);
        output.accept(MOLTEN_VOIDSTONE.getBucket());
        output.accept(MOLTEN_VOID_CATALYST.getBucket());
        output.accept(VOIDSTONE);
        output.accept(COBBLED_VOIDSTONE);
        output.accept(SMOOTH_VOIDSTONE);
        output.accept(POLISHED_VOIDSTONE);
        output.accept(VOIDSTONE_BRICKS);
        output.accept(CRACKED_VOIDSTONE_BRICKS);
        output.accept(RAW_CHRONIUM);
        output.accept(RAW_ENDERIUM);
        output.accept(STARDUST_ORE);
        output.accept(CHRONIUM_ORE);
        output.accept(VOIDSTONE_ORE);
        output.accept(ENDERIUM_ORE);
        output.accept(VOID_CATALYST_ORE);
        output.accept(VOIDWORKS_CASING);
        output.accept(VOIDWORKS_CONTROLLER);
        output.accept(VOIDWORKS_TANK);
        output.accept(VOIDWORKS_DRAIN);
        output.accept(VOIDWORKS_DUCT);
        output.accept(VOIDWORKS_CHUTE);
        output.accept(VOIDWORKS_FAUCET);
        output.accept(VOIDWORKS_CHANNEL);
        output.accept(VOIDWORKS_BASIN);
        output.accept(VOIDWORKS_TABLE);
        // Echolite geode entries: the geode block, the budding block, then the four bud sizes from
        // smallest to cluster.
        output.accept(ECHOLITE_GEODE.getBlock());
        output.accept(ECHOLITE_GEODE.getBudding());
        output.accept(ECHOLITE_GEODE.getBud(GeodeItemObject.BudSize.SMALL));
        output.accept(ECHOLITE_GEODE.getBud(GeodeItemObject.BudSize.MEDIUM));
        output.accept(ECHOLITE_GEODE.getBud(GeodeItemObject.BudSize.LARGE));
        output.accept(ECHOLITE_GEODE.getBud(GeodeItemObject.BudSize.CLUSTER));
        output.accept(ECHOLITE_INGOT);
        output.accept(STARLIGHT_STEEL_INGOT);
        output.accept(CHRONIUM_INGOT);
        output.accept(ENDERIUM_INGOT);
        output.accept(SCULKERITE_INGOT);
        output.accept(BLOOD_IRON_INGOT);
        output.accept(INFERNAL_BLOODSTEEL_INGOT);
        output.accept(WRAITHBONE_LATTICE_INGOT);
        output.accept(VOIDMETAL_INGOT);
        output.accept(PROTO_VOIDSTEEL_INGOT);
        output.accept(VOIDSTEEL_INGOT);
        output.accept(VOID_COBALT_INGOT);
        output.accept(VOID_ECHOLITE_INGOT);
        output.accept(VOID_ENDERIUM_INGOT);
        output.accept(VOID_CHRONIUM_INGOT);
        output.accept(VOID_MANYULLYN_INGOT);
        output.accept(VOID_KNIGHTMETAL_INGOT);
        output.accept(AETHERIUM_INGOT);
        output.accept(ECHOSTEEL_INGOT);
        output.accept(SKULLYN_INGOT);
        output.accept(COBALITE_INGOT);
        output.accept(VOID_AETHERIUM_INGOT);
        output.accept(VOID_ECHOSTEEL_INGOT);
        output.accept(VOID_SKULLYN_INGOT);
        output.accept(VOID_COBALITE_INGOT);
        output.accept(VOLTITE_INGOT);
        output.accept(GRAVIUM_INGOT);
        output.accept(GLIMMERITE_INGOT);
        output.accept(CINDERSTEEL_INGOT);
        output.accept(VOID_VOLTITE_INGOT);
        output.accept(VOID_GRAVIUM_INGOT);
        output.accept(VOID_GLIMMERITE_INGOT);
        output.accept(VOID_CINDERSTEEL_INGOT);
        output.accept(AURELITE_INGOT);
        output.accept(EMPYREAN_STEEL_INGOT);
        output.accept(NULLSTEEL_INGOT);
        // The molten metal objects are passed to output.accept directly, in declaration order.
        output.accept(MOLTEN_ECHOLITE);
        output.accept(MOLTEN_STARLIGHT_STEEL);
        output.accept(MOLTEN_CHRONIUM);
        output.accept(MOLTEN_ENDERIUM);
        output.accept(MOLTEN_SCULKERITE);
        output.accept(MOLTEN_BLOOD_IRON);
        output.accept(MOLTEN_INFERNAL_BLOODSTEEL);
        output.accept(MOLTEN_WRAITHBONE_LATTICE);
        output.accept(MOLTEN_VOIDMETAL);
        output.accept(MOLTEN_PROTO_VOIDSTEEL);
        output.accept(MOLTEN_VOIDSTEEL);
        output.accept(MOLTEN_VOID_COBALT);
        output.accept(MOLTEN_VOID_ECHOLITE);
        output.accept(MOLTEN_VOID_ENDERIUM);
        output.accept(MOLTEN_VOID_CHRONIUM);
        output.accept(MOLTEN_VOID_MANYULLYN);
        output.accept(MOLTEN_VOID_KNIGHTMETAL);
        output.accept(MOLTEN_AETHERIUM);
        output.accept(MOLTEN_ECHOSTEEL);
        output.accept(MOLTEN_SKULLYN);
        output.accept(MOLTEN_COBALITE);
        output.accept(MOLTEN_VOID_AETHERIUM);
        output.accept(MOLTEN_VOID_ECHOSTEEL);
        output.accept(MOLTEN_VOID_SKULLYN);
        output.accept(MOLTEN_VOID_COBALITE);
        output.accept(MOLTEN_VOLTITE);
        output.accept(MOLTEN_GRAVIUM);
        output.accept(MOLTEN_GLIMMERITE);
        output.accept(MOLTEN_CINDERSTEEL);
        output.accept(MOLTEN_VOID_VOLTITE);
        output.accept(MOLTEN_VOID_GRAVIUM);
        output.accept(MOLTEN_VOID_GLIMMERITE);
        output.accept(MOLTEN_VOID_CINDERSTEEL);
        output.accept(MOLTEN_AURELITE);
        output.accept(MOLTEN_EMPYREAN_STEEL);
        output.accept(MOLTEN_NULLSTEEL);
        // Casts come last; the four unplaceable additives appear nowhere in this listing.
        output.accept(HELMET_PLATING_CAST);
        output.accept(CHESTPLATE_PLATING_CAST);
        output.accept(LEGGINGS_PLATING_CAST);
        output.accept(BOOTS_PLATING_CAST);
        output.accept(ARMOR_TRIM_CAST);
        output.accept(HEAVY_PLATE_CAST);
        output.accept(GLAIVE_PLATE_CAST);
        output.accept(HELMET_CORE_CAST);
        output.accept(CHESTPLATE_CORE_CAST);
        output.accept(LEGGINGS_CORE_CAST);
        output.accept(BOOTS_CORE_CAST);
      })
      .build());

  /**
   * Returns a new Properties each call, so additions made by a caller, such as noOcclusion() or
   * lightLevel(), apply to that one block only. Destroy time is 5 and explosion resistance is 8,
   * and drops need the correct tool.
   */
  private static BlockBehaviour.Properties voidworksSolidProps() {
    return BlockBehaviour.Properties.of()
      .mapColor(MapColor.COLOR_PURPLE)
      .strength(5.0F, 8.0F)
      .requiresCorrectToolForDrops()
      .sound(SoundType.DEEPSLATE);
  }

  /**
   * Relies on PlatingMaterialStats.TYPES being ordered by ArmorItem.Type ordinal. For example,
   * CHESTPLATE has ordinal 1 and reads TYPES.get(1). The lookup sits inside the supplier, so a
   * type beyond the list size fails when items register, not during class initialization.
   */
  private static DeferredItem<ToolPartItem> registerPlatingPart(String name, ArmorItem.Type type) {
    return ITEMS.register(name, () -> new ToolPartItem(new Item.Properties(), PlatingMaterialStats.TYPES.get(type.ordinal()).getId()));
  }

  /**
   * Ores have destroy time and explosion resistance 3 and deepslate sound, and drop only with the
   * correct tool.
   */
  private static ItemObject<Block> registerOreBlock(String name, MapColor mapColor) {
    return BLOCKS.register(name, () -> new Block(BlockBehaviour.Properties.of()
      .mapColor(mapColor).strength(3.0F, 3.0F).requiresCorrectToolForDrops().sound(SoundType.DEEPSLATE)),
      block -> new BlockItem(block, new Item.Properties()));
  }

  /**
   * Same factory as registerCast: a default Item with no extra properties.
   */
  private static DeferredItem<Item> registerMaterialItem(String name) {
    return ITEMS.register(name, () -> new Item(new Item.Properties()));
  }

  /**
   * Light thresholds: 1700 and above gives 13, 1450 to 1699 gives 11, anything lower gives 9. So
   * molten_voidsteel at 1800 gets 13, molten_chronium at 1450 gets 11 and molten_voltite at 850
   * gets 9.
   */
  private static FlowingFluidObject<BaseFlowingFluid> registerMolten(String name, int temperature) {
    // hotter fluids glow brighter
    int light = temperature >= 1700 ? 13 : temperature >= 1450 ? 11 : 9;
    // The same light value goes to both the fluid type and its burning liquid block, so the source
    // block glows like the fluid. The chain ends with flowing(), which makes the result a
    // FlowingFluidObject with a bucket and common tags.
    return FLUIDS.registerMetal(name)
      .type(hotFluid(name, temperature).lightLevel(light))
      .block(BurningLiquidBlock.createBurning(MapColor.COLOR_PURPLE, light, 10, 6.0F))
      .bucket()
      .commonTag()
      .flowing();
  }

  /**
   * No light level, block or bucket step, so these fluids exist only as a type with common tags.
   * unplacable() makes the return type a FluidObject of UnplaceableFluid.
   */
  private static FluidObject<UnplaceableFluid> registerAdditive(String name, int temperature) {
    return FLUIDS.register(name).type(hotFluid(name, temperature)).commonTag().unplacable();
  }

  private static FlowingFluidObject<BaseFlowingFluid> registerBucketedAdditive(String name, int temperature) {
    // Repeats registerMolten's thresholds; changing one copy does not change the other. Both
    // bucketed additives run at 1500, so each gets light 11.
    int light = temperature >= 1700 ? 13 : temperature >= 1450 ? 11 : 9;
    return FLUIDS.register(name)
      .type(hotFluid(name, temperature).lightLevel(light))
      .burningBlock(MapColor.COLOR_PURPLE, light, 10, 6.0F)
      .bucket()
      .commonTag()
      .flowing();
  }

  /**
   * All molten fluids and additives share these properties and differ only in temperature and
   * name. For example, molten_voidsteel gets the description id
   * "fluid.renbero.molten_voidsteel".
   */
  private static FluidType.Properties hotFluid(String name, int temperature) {
    // Every fluid from the three register helpers shares the same density, viscosity, lava bucket
    // sounds and motion scale. canSwim(false) and canDrown(false) mean entities neither swim in
    // these fluids nor drown in them.
    return FluidType.Properties.create()
      .density(2000)
      .viscosity(10000)
      .temperature(temperature)
      .descriptionId("fluid." + MOD_ID + "." + name)
      .sound(SoundActions.BUCKET_FILL, SoundEvents.BUCKET_FILL_LAVA)
      .sound(SoundActions.BUCKET_EMPTY, SoundEvents.BUCKET_EMPTY_LAVA)
      .motionScale(0.0023333333333333335)
      .canSwim(false)
      .canDrown(false);
  }

  /**
   * Casts are ordinary items; any link to the part they shape has to come from elsewhere, since
   * nothing here records it.
   */
  private static DeferredItem<Item> registerCast(String name) {
    return ITEMS.register(name, () -> new Item(new Item.Properties()));
  }

  /**
   * Static initialization finishes before this constructor runs, so every register call in the
   * field initializers has already been queued when the registers are attached below.
   */
  public NeoTinkersExpansion(IEventBus modBus) {
    // Modifier registration is delegated with the same mod bus.
    VoidworksModifiers.register(modBus);
    // These two listeners go on the game event bus, not the mod bus; addListener works out the
    // event type from each method's parameter.
    NeoForge.EVENT_BUS.addListener(NullsteelEvents::onLivingDeath);
    NeoForge.EVENT_BUS.addListener(CombatRepairEvents::onLivingDamagePost);
    // Attaching the registers to the mod bus is what makes the queued suppliers run during
    // registration; an entry whose register is never attached is never created.
    BLOCKS.register(modBus);
    ITEMS.register(modBus);
    FLUIDS.register(modBus);
    BLOCK_ENTITY_TYPES.register(modBus);
    CREATIVE_TABS.register(modBus);
    // Both handlers are instance methods on the mod bus, so they fire as mod lifecycle events
    // after the registers have been attached.
    modBus.addListener(this::registerCapabilities);
    modBus.addListener(this::commonSetup);
  }

  private void registerCapabilities(RegisterCapabilitiesEvent event) {
    // Exposes the voidworks tank block entity as a fluid handler. The side can be null when the
    // capability is queried without a face, and it is passed on to getFluidHandler unchanged.
    event.registerBlockEntity(Capabilities.FluidHandler.BLOCK, VOIDWORKS_TANK_BLOCK_ENTITY.get(),
      (blockEntity, side) -> blockEntity.getFluidHandler(side));
  }

  private void commonSetup(FMLCommonSetupEvent event) {
    // enqueueWork runs the block on the main thread after parallel setup, so the anvil fields and
    // block entity types are not changed while other mods' setup code runs.
    event.enqueueWork(() -> {
      try {
        // the anvil slot count is a private field, so it is widened through reflection
        Field slotCount = TinkerStationBlock.class.getDeclaredField("slotCount");
        // getDeclaredField looks only at fields declared on TinkerStationBlock itself, so it
        // throws NoSuchFieldException if the field is missing or declared in a superclass;
        // setAccessible may throw a RuntimeException, which the catch below also takes.
        slotCount.setAccessible(true);
        // Only these two anvil instances get the value 7; every other TinkerStationBlock keeps its
        // own slotCount.
        slotCount.setInt(TinkerTables.tinkersAnvil.get(), 7);
        slotCount.setInt(TinkerTables.scorchedAnvil.get(), 7);
        LOGGER.info("Expanded Neo Tinkers anvils to six material input slots for Tinkers' Arsenal");
      } catch (ReflectiveOperationException | RuntimeException e) {
        // Any failure is rethrown, so startup stops here and the addValidBlock calls below never
        // run.
        throw new IllegalStateException("Could not expand Neo Tinkers anvil input count for Tinkers' Arsenal", e);
      }
      // let the Tinkers smeltery block entity types accept the voidworks blocks
      addValidBlock(TinkerSmeltery.smeltery.get(), VOIDWORKS_CONTROLLER.get());
      // Each call pairs a Tinkers block entity type with the voidworks block that takes its role,
      // such as the smeltery component type with the casing.
      addValidBlock(TinkerSmeltery.smelteryComponent.get(), VOIDWORKS_CASING.get());
      addValidBlock(TinkerSmeltery.drain.get(), VOIDWORKS_DRAIN.get());
      addValidBlock(TinkerSmeltery.duct.get(), VOIDWORKS_DUCT.get());
      addValidBlock(TinkerSmeltery.chute.get(), VOIDWORKS_CHUTE.get());
      addValidBlock(TinkerSmeltery.faucet.get(), VOIDWORKS_FAUCET.get());
      addValidBlock(TinkerSmeltery.channel.get(), VOIDWORKS_CHANNEL.get());
      addValidBlock(TinkerSmeltery.basin.get(), VOIDWORKS_BASIN.get());
      addValidBlock(TinkerSmeltery.table.get(), VOIDWORKS_TABLE.get());
    });
  }

  /**
   * The cast succeeds only if the block entity type implements BlockEntityTypeExtension; otherwise
   * it throws ClassCastException inside the queued setup work.
   */
  private static void addValidBlock(BlockEntityType<?> type, Block block) {
    ((BlockEntityTypeExtension) type)
      .renbero$addValidBlock(block);
  }

  /**
   * Voidstone blocks break faster than the ores (destroy time 2 instead of 3) but resist
   * explosions more (6 instead of 3), and they use the stone sound and a purple map colour.
   */
  private static ItemObject<Block> registerVoidstoneBlock(String name) {
    return BLOCKS.register(name, () -> new Block(BlockBehaviour.Properties.of()
      .mapColor(MapColor.COLOR_PURPLE).strength(2.0F, 6.0F).requiresCorrectToolForDrops().sound(SoundType.STONE)),
      block -> new BlockItem(block, new Item.Properties()));
  }
}
