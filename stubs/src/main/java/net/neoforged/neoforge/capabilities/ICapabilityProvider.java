// Stand-in for NeoForge: only what this mod calls.
package net.neoforged.neoforge.capabilities;

public interface ICapabilityProvider<O, C, T> {
  T getCapability(O object, C context);
}
