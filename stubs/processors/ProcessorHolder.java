// Stand-in for CameraX SurfaceProcessorNode: holds its surface processor.
package processors;

public class ProcessorHolder {
    public final Object processor;

    public ProcessorHolder(Object processor) {
        this.processor = processor;
    }
}
