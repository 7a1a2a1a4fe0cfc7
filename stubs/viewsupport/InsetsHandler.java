// Stand-in for AndroidX WindowInsetsAnimationCompat's API 21 callback handler (a parameter type only).
package viewsupport;

public class InsetsHandler {
}
