/*
 * Adds a one-time initialize step. Construction counts the component in the host's componentCount.
 * initialize marks it ready and increments the host's initializedCount only when onInitialize
 * returns false.
 */
package app.measurement;

public abstract class InitializableComponent extends AppComponent {
  public boolean initialized;

  public InitializableComponent(AppContext context) {
    super(context);
    ((AppContext) host).componentCount++;
  }

  public abstract boolean onInitialize();

  public final void checkInitialized() {
    if (!this.initialized) {
      throw new IllegalStateException("Not initialized");
    }
  }

  public final void initialize() {
    if (this.initialized) {
      throw new IllegalStateException("Can't initialize twice");
    }
    // A true result leaves the component uninitialized and uncounted, so checkInitialized keeps
    // throwing and initialize may be called again.
    if (!this.onInitialize()) {
      ((AppContext) host).initializedCount.incrementAndGet();
      this.initialized = true;
    }
  }
}
