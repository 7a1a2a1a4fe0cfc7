// Stand-in: the main-thread check under the name BootTaskHandler uses (= threads.ThreadUtils).
package util;

public class ThreadUtils extends threads.ThreadUtils {
}
