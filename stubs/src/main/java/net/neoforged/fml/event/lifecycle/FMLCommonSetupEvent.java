// Stand-in for NeoForge: only what this mod calls.
package net.neoforged.fml.event.lifecycle;

import java.util.List;

import net.neoforged.bus.api.Event;

public class FMLCommonSetupEvent extends Event {
  private final List<Runnable> work;

  public FMLCommonSetupEvent(List<Runnable> work) {
    this.work = work;
  }

  public void enqueueWork(Runnable work) {
    this.work.add(work);
  }
}
