// Stand-in for Glide's RequestBuilder: decodes on the calling thread, no caches, no engine.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.util.Log;
import android.widget.ImageView;

import imageoptions.BaseImageOptions;

import java.io.IOException;
import java.io.InputStream;

public class RequestBuilder {
    public final Context context;
    public String model;
    public BaseImageOptions options;

    public RequestBuilder(Glide glide, RequestManager requestManager, Class<?> resourceClass, Context context) {
        this.context = context;
    }

    public RequestBuilder load(String model) {
        this.model = model;
        return this;
    }

    public RequestBuilder apply(BaseImageOptions options) {
        this.options = options;
        return this;
    }

    // Decodes the image at the model (a content/file uri or a file path), applies the transformation and
    // shows it in the view; a failed load leaves the view as it was.
    public Object into(ImageView view) {
        // No main-thread check here, unlike Glide, whose into(ImageView) throws when called off
        // the main thread.
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        decode(bounds);
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inSampleSize = 1;
        // Halve the sample while the image stays at least the view's size.
        while (view.getWidth() > 0 && view.getHeight() > 0
                && bounds.outWidth / (opts.inSampleSize * 2) >= view.getWidth()
                && bounds.outHeight / (opts.inSampleSize * 2) >= view.getHeight()) {
            opts.inSampleSize *= 2;
        }
        Bitmap bitmap = decode(opts);
        if (bitmap == null) {
            Log.w("Glide", "Load failed for " + model);
            return view;
        }
        if (options != null && options.transformation != null) {
            bitmap = options.transformation.transform(bitmap);
        }
        view.setImageDrawable(new BitmapDrawable(context.getResources(), bitmap));
        return view;
    }

    private Bitmap decode(BitmapFactory.Options opts) {
        Uri uri = Uri.parse(model);
        if (uri.getScheme() == null) {
            return BitmapFactory.decodeFile(model, opts);
        }
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in, null, opts);
        } catch (IOException e) {
            return null;
        }
    }
}
