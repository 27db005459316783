// Stand-in for Tinkers' Construct: only what this mod calls.
package slimeknights.tconstruct.library.module;

public record ModuleHook<T>(Class<T> filter, T defaultInstance) {}
