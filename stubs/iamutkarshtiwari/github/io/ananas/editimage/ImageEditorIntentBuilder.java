// Stand-in for the Ananas image editor (not served by any registry here): no editor is rebuilt; the photo comes back unedited.
package iamutkarshtiwari.github.io.ananas.editimage;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

public class ImageEditorIntentBuilder {
    static final String SOURCE_PATH = "source_path";
    static final String OUTPUT_PATH = "output_path";

    private final Context context;
    private final String sourcePath;
    private final String outputPath;

    public ImageEditorIntentBuilder(Context context, String sourcePath, String outputPath) {
        this.context = context;
        this.sourcePath = sourcePath;
        this.outputPath = outputPath;
    }

    // Editing features are not rebuilt, so the feature options are accepted and ignored.
    public ImageEditorIntentBuilder withPaintFeature() {
        return this;
    }

    public ImageEditorIntentBuilder withFilterFeature() {
        return this;
    }

    public ImageEditorIntentBuilder withRotateFeature() {
        return this;
    }

    public ImageEditorIntentBuilder withCropFeature() {
        return this;
    }

    public ImageEditorIntentBuilder withBrightnessFeature() {
        return this;
    }

    public ImageEditorIntentBuilder withSaturationFeature() {
        return this;
    }

    public ImageEditorIntentBuilder withBeautyFeature() {
        return this;
    }

    /**
     * The orientation and action-bar flags are ignored as well, unlike the library, whose builder
     * passes them to the editor screen through the intent.
     */
    public ImageEditorIntentBuilder forcePortrait(boolean forcePortrait) {
        return this;
    }

    public ImageEditorIntentBuilder setSupportActionBarVisibility(boolean visible) {
        return this;
    }

    public Intent build() throws Exception {
        if (TextUtils.isEmpty(sourcePath)) {
            throw new Exception("Source image path required.");
        }
        if (TextUtils.isEmpty(outputPath)) {
            throw new Exception("Output image path required.");
        }
        return new Intent(context, EditImageActivity.class)
                .putExtra(SOURCE_PATH, sourcePath)
                .putExtra(OUTPUT_PATH, outputPath);
    }
}
