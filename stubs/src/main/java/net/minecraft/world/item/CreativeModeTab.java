// Stand-in for Minecraft: only what this mod calls.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.network.chat.Component;
import net.minecraft.world.level.ItemLike;

/**
 * This stub ignores icon and search-bar settings, and each getDisplayItems call reruns the
 * generator, whereas Minecraft builds the tab contents once and keeps them.
 */
public final class CreativeModeTab {
  private final Component title;
  private final DisplayItemsGenerator displayItems;

  private CreativeModeTab(Component title, DisplayItemsGenerator displayItems) {
    this.title = title;
    this.displayItems = displayItems;
  }

  public static Builder builder() {
    return new Builder();
  }

  public Component getDisplayName() {
    return title;
  }

  public List<ItemStack> getDisplayItems() {
    List<ItemStack> items = new ArrayList<>();
    displayItems.accept(new ItemDisplayParameters(), items::add);
    return items;
  }

  public interface Output {
    void accept(ItemStack stack);

    default void accept(ItemLike item) {
      accept(new ItemStack(item));
    }
  }

  public interface DisplayItemsGenerator {
    void accept(ItemDisplayParameters parameters, Output output);
  }

  public static final class ItemDisplayParameters {}

  public static final class Builder {
    private Component title;
    private DisplayItemsGenerator displayItems;

    public Builder title(Component title) {
      this.title = title;
      return this;
    }

    public Builder icon(Supplier<ItemStack> icon) {
      return this;
    }

    public Builder withSearchBar() {
      return this;
    }

    public Builder displayItems(DisplayItemsGenerator displayItems) {
      this.displayItems = displayItems;
      return this;
    }

    public CreativeModeTab build() {
      return new CreativeModeTab(title, displayItems);
    }
  }
}
