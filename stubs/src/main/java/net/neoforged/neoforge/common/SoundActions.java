// Stand-in for NeoForge: only what this mod calls.
package net.neoforged.neoforge.common;

public final class SoundActions {
  public static final String BUCKET_FILL = "bucket_fill";
  public static final String BUCKET_EMPTY = "bucket_empty";

  private SoundActions() {}
}
