// Stand-in for a renamed function object (= SwitchingCallback of the same kind; kind 16 encodes a session event).
package functions;

import app.concurrent.SwitchingCallback;

public class IndexedFunction implements n.a_2 {
    private final SwitchingCallback function;

    public IndexedFunction(int kind, Object owner) {
        function = new SwitchingCallback(kind, owner);
    }

    @Override
    public Object apply_2(Object input) {
        return function.apply_2(input);
    }
}
