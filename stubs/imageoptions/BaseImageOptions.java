// Stand-in for Glide's BaseRequestOptions: a locked object refuses changes, an auto-clone one changes a copy.
package imageoptions;

import imagetransforms.CircleCropTransformation;

public class BaseImageOptions implements Cloneable {
    public boolean locked;
    public boolean autoCloneEnabled;
    public CircleCropTransformation transformation;

    public BaseImageOptions transform(CircleCropTransformation transformation) {
        if (autoCloneEnabled) {
            return clone().transform(transformation);
        }
        if (locked) {
            throw new IllegalStateException("You cannot modify locked options, consider clone()");
        }
        // Keeps just this one transformation; Glide stores it per resource class and marks it
        // required.
        this.transformation = transformation;
        return this;
    }

    // An unlocked copy.
    @Override
    public BaseImageOptions clone() {
        try {
            BaseImageOptions copy = (BaseImageOptions) super.clone();
            copy.locked = false;
            copy.autoCloneEnabled = false;
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
