// Stand-in for the Ananas image editor (not served by any registry here): no editor is rebuilt; the photo comes back unedited.
package iamutkarshtiwari.github.io.ananas.editimage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;

public class EditImageActivity extends Activity {
    public static void start(ActivityResultLauncher<Intent> launcher, Intent intent, Context context) {
        launcher.launch(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // Finishes at once with the photo unedited; the real library opens an editor.
        setResult(RESULT_OK, new Intent()
                .putExtra(ImageEditorIntentBuilder.SOURCE_PATH, intent.getStringExtra(ImageEditorIntentBuilder.SOURCE_PATH))
                .putExtra(ImageEditorIntentBuilder.OUTPUT_PATH, intent.getStringExtra(ImageEditorIntentBuilder.OUTPUT_PATH))
                .putExtra("is_image_edited", false));
        finish();
    }
}
