/*
 * Thin static wrapper over a java.util.logging logger named "mirevel", formatting messages with
 * String.format.
 */
package mirevel.engine.context;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * 平台日志
 */
public class Log {

	private static final Logger logger = Logger.getLogger("mirevel");

	public static boolean isInfoEnabled() {
		return logger.isLoggable(Level.INFO);
	}

	/**
	 * The message is formatted even when INFO is off, so callers can check isInfoEnabled() first.
	 */
	public static void info(String format, Object... args) {
		logger.info(String.format(format, args));
	}

	public static void error(String format, Object... args) {
		logger.severe(String.format(format, args));
	}
}
