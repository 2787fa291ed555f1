/*
 * Makes the toolbar Up button behave like Back by calling onBackPressed and reporting it handled.
 */
package com.ixtetro.sticker;

import androidx.appcompat.app.AppCompatActivity;

public abstract class BaseActivity extends AppCompatActivity {

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
