// Stand-in for Tinkers' Construct: only what this mod calls.
package slimeknights.tconstruct.smeltery.client.render;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.neoforged.neoforge.fluids.FluidStack;
import net.neoforged.neoforge.fluids.capability.IFluidHandler;

import slimeknights.tconstruct.smeltery.block.entity.component.TankBlockEntity;

public class TankBlockEntityRenderer<T extends TankBlockEntity> implements BlockEntityRenderer<T> {
  public TankBlockEntityRenderer(BlockEntityRendererProvider.Context context) {}

  @Override
  public void render(T tank, float partialTick, PoseStack poseStack, MultiBufferSource buffer, int packedLight, int packedOverlay) {
    IFluidHandler handler = tank.getFluidHandler(null);
    FluidStack fluid = handler.getFluidInTank(0);
    if (!fluid.isEmpty()) {
      // Records a line of text in buffer.drawn instead of drawing the fluid model that the real
      // renderer draws.
      buffer.drawn.add("fluid " + Registry.of(Registries.FLUID).getKey(fluid.getFluid()) + " " + fluid.getAmount() + "/" + handler.getTankCapacity(0));
    }
  }
}
