/*
 * Shows a text editor and hands the edited text back to the screen that started it. init reads the
 * starting text, a font resource and two flags from the launching intent, then focuses the field
 * and logs a view event. The done button returns the text with both flags echoed back under
 * RESULT_OK. The close button and a back press return RESULT_CANCELED with no text.
 */
package com.obrinex.storymaker.screens.edit;

import android.content.Intent;
import android.widget.ImageView;

import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;

import com.obrinex.storymaker.R;
import com.obrinex.storymaker.base.BaseActivity;
import com.obrinex.storymaker.injection.component.ActivityComponent;
import com.obrinex.storymaker.tracking.EventManager;
import com.thebrownarrow.customfont.CustomFontEditText;

public class TextEditActivity extends BaseActivity {
    @BindView(R.id.btn_done)
    ImageView btnDone;
    @BindView(R.id.edt_text)
    CustomFontEditText editText;
    @BindView(R.id.ic_close)
    ImageView icClose;
    private String textEdit;
    private boolean fromIconKeyBoard = false;
    private boolean isAddNewText = false;
    /**
     * 0 means no font was passed, and init then falls back to R.font.notoserifregular.
     */
    private int fontResId = 0;

    private boolean keyboardListenersAttached = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_text_edit;
    }

    @Override
    protected void init() {

        Intent intent = getIntent();
        // A missing "Text_edit" extra gives null, and the boolean and int extras default to false
        // and 0 when absent.
        textEdit = intent.getStringExtra("Text_edit");
        fromIconKeyBoard = intent.getBooleanExtra("from_icon_keyboard", false);
        isAddNewText = intent.getBooleanExtra("is_add_new_text", false);
        fontResId = intent.getIntExtra("text_font", 0);
        if (fontResId != 0) {
            editText.setTypeface(ResourcesCompat.getFont(getBaseContext(), fontResId));
        } else {
            editText.setTypeface(ResourcesCompat.getFont(getBaseContext(), R.font.notoserifregular));
        }
        editText.setText(textEdit);
        editText.requestFocus();
        analyticsManager.trackEvent(EventManager.writeTextShow());


        icClose.setOnClickListener(view -> {
            analyticsManager.trackEvent(EventManager.writeTextButtonXClicked());
            // The canceled result carries an empty intent, so a caller reading "return_text" from
            // it gets null.
            setResult(RESULT_CANCELED, new Intent());
            finish();
        });
        btnDone.setOnClickListener(view -> {
            analyticsManager.trackEvent(EventManager.writeTextButtonDoneClicked());
            Intent returnIntent = new Intent();
            returnIntent.putExtra("return_text", editText.getText().toString());
            // Both launch flags are returned unchanged under new keys, so the caller can tell
            // which request this result answers.
            returnIntent.putExtra("return_keyboard_state", fromIconKeyBoard);
            returnIntent.putExtra("return_is_add_new_text", isAddNewText);
            setResult(RESULT_OK, returnIntent);
            finish();
        });
    }

    @Override
    protected void inject(ActivityComponent mActivityComponent) {

    }

    @Override
    protected void attachPresenter() {

    }

    @Override
    protected void detachPresenter() {

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_CANCELED, new Intent());
        finish();
        super.onBackPressed();
    }
}
