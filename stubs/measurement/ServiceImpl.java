// Stand-in for the measurement service entry point (its store).
package measurement;

public class ServiceImpl {
    public final Processor processor;

    public ServiceImpl(Processor processor) { this.processor = processor; }
}
