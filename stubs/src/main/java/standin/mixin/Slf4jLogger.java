// Stand-in for NeoForge: only what this mod calls.
package standin.mixin;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.spongepowered.asm.logging.Level;
import org.spongepowered.asm.logging.LoggerAdapterAbstract;

public class Slf4jLogger extends LoggerAdapterAbstract {
  private final Logger logger;

  public Slf4jLogger(String name) {
    super(name);
    logger = LoggerFactory.getLogger(name);
  }

  @Override
  public String getType() {
    return "SLF4J";
  }

  @Override
  public void catching(Level level, Throwable t) {
    log(level, "Catching", t);
  }

  @Override
  public void log(Level level, String message, Object... params) {
    logger.atLevel(toSlf4j(level)).log(message, params);
  }

  @Override
  public void log(Level level, String message, Throwable t) {
    logger.atLevel(toSlf4j(level)).setCause(t).log(message);
  }

  @Override
  public <T extends Throwable> T throwing(T t) {
    log(Level.ERROR, "Throwing", t);
    return t;
  }

  private static org.slf4j.event.Level toSlf4j(Level level) {
    return level == Level.FATAL ? org.slf4j.event.Level.ERROR : org.slf4j.event.Level.valueOf(level.name());
  }
}
