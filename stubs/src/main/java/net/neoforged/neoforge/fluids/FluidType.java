// Stand-in for NeoForge: only what this mod calls.
package net.neoforged.neoforge.fluids;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;

public class FluidType {
  public static final ResourceKey<Registry<FluidType>> REGISTRY = ResourceKey.createRegistryKey(ResourceLocation.fromNamespaceAndPath("neoforge", "fluid_type"));
  private final Properties properties;

  public FluidType(Properties properties) {
    this.properties = properties;
  }

  public int getTemperature() {
    return properties.temperature;
  }

  public String getDescriptionId() {
    return properties.descriptionId;
  }

  public static final class Properties {
    private int temperature;
    private String descriptionId;

    public static Properties create() {
      return new Properties();
    }

    /**
     * This setter and the others here except temperature and descriptionId drop their value in
     * this stub, while NeoForge stores each one on the fluid type.
     */
    public Properties density(int density) {
      return this;
    }

    public Properties viscosity(int viscosity) {
      return this;
    }

    public Properties temperature(int temperature) {
      this.temperature = temperature;
      return this;
    }

    public Properties descriptionId(String descriptionId) {
      this.descriptionId = descriptionId;
      return this;
    }

    public Properties sound(String action, SoundEvent sound) {
      return this;
    }

    public Properties motionScale(double motionScale) {
      return this;
    }

    public Properties canSwim(boolean canSwim) {
      return this;
    }

    public Properties canDrown(boolean canDrown) {
      return this;
    }

    public Properties lightLevel(int lightLevel) {
      return this;
    }
  }
}
