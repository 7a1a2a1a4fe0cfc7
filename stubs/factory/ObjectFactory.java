// Stand-in for a factory interface BootDataSource implements: creates a new object.
package factory;

public interface ObjectFactory {
    Object create();
}
