// Stand-in for the measurement logger: its channels, each under every name the callers use.
package measurement;

public class Logger {
    public final LogChannel assertLog = new LogChannel(7), errorLog = new LogChannel(6), warningLog = new LogChannel(5),
            infoLog = new LogChannel(4), debugLog = new LogChannel(3), verboseLog = new LogChannel(2);
    public final LogChannel internalErrorLog = errorLog, serviceErrorLog = errorLog, error = errorLog, errors = errorLog;
    public final LogChannel internalWarningLog = warningLog, serviceWarningLog = warningLog, warn = warningLog, warnLog = warningLog;
    public final LogChannel info = infoLog, debug = debugLog, verbose = verboseLog;
}
