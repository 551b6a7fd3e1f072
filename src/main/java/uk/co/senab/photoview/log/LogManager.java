package uk.co.senab.photoview.log;

/**
 * Manager class for logging within the PhotoView library
 * 
 */
public final class LogManager {

    /**
     * Our current {@link Logger} instance
     */
    private static Logger logger = new LoggerDefault();

    /**
     * Set a {@link Logger} instance to be used by the library.
     * 
     * @param logger - {@link Logger} instance
     */
    public static void setLogger(Logger logger) {
        // Replaces the logger for the whole library at once, since the field is static; later
        // getLogger calls return whatever was set here, including null.
        LogManager.logger = logger;
    }

    /**
     * Get the current library {@link Logger} instance.
     * 
     * @return current {@link Logger} instance
     */
    public static Logger getLogger() {
        // Returns a LoggerDefault until setLogger is called.
        return logger;
    }

}
