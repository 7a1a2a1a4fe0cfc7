// Stand-in for AndroidX DefaultSpecialEffectsController: its SpecialEffectsInfo and AnimationInfo.
package androidx.fragment.app;

public class DefaultSpecialEffectsController {
    public static class SpecialEffectsInfo {
        public boolean completed;

        public SpecialEffectsInfo(SpecialEffectsController.Operation operation) {
        }

        public void completeSpecialEffect() {
            completed = true;
        }

        // Reached only from a receiver kind nothing registers.
        public void i() {
            throw new UnsupportedOperationException();
        }
    }

    public static class AnimationInfo extends SpecialEffectsInfo {
        public AnimationInfo(SpecialEffectsController.Operation operation) {
            super(operation);
        }
    }
}
