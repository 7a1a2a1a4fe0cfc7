// Stand-in for Glide's RequestOptions.
package imageoptions;

public class ImageOptions extends BaseImageOptions {
    // The shared circle-crop options, built once by TaskRunnable.
    public static ImageOptions circleCropOptions;
}
