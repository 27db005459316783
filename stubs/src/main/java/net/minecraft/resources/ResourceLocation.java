// Stand-in for Minecraft: only what this mod calls.
package net.minecraft.resources;

public class ResourceLocation {
  private final String namespace;
  private final String path;

  protected ResourceLocation(String namespace, String path) {
    if (!namespace.matches("[a-z0-9_.-]+") || !path.matches("[a-z0-9_./-]+")) {
      // Minecraft throws ResourceLocationException, which is not an IllegalArgumentException, so a
      // catch for this type misses it there.
      throw new IllegalArgumentException("Non [a-z0-9_.-] character in resource location " + namespace + ":" + path);
    }
    this.namespace = namespace;
    this.path = path;
  }

  public static ResourceLocation fromNamespaceAndPath(String namespace, String path) {
    return new ResourceLocation(namespace, path);
  }

  public static ResourceLocation parse(String id) {
    int colon = id.indexOf(':');
    return colon < 0 ? new ResourceLocation("minecraft", id) : new ResourceLocation(id.substring(0, colon), id.substring(colon + 1));
  }

  public String getNamespace() {
    return namespace;
  }

  public String getPath() {
    return path;
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof ResourceLocation location && namespace.equals(location.namespace) && path.equals(location.path);
  }

  @Override
  public int hashCode() {
    return 31 * namespace.hashCode() + path.hashCode();
  }

  @Override
  public String toString() {
    return namespace + ":" + path;
  }
}
